/*
 * Declares the single method that injects dependencies into a TeamsFragment.
 */
package com.ellavia.team;

public interface TeamsFragment_GeneratedInjector {
  void injectTeamsFragment(TeamsFragment teamsFragment);
}
