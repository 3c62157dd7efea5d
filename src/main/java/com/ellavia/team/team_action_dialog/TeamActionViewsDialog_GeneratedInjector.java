/*
 * Declares one no-argument, no-result method, injectTeamActionViewsDialog, for implementers to
 * provide.
 */
package com.ellavia.team.team_action_dialog;

public interface TeamActionViewsDialog_GeneratedInjector {
  void injectTeamActionViewsDialog();
}
