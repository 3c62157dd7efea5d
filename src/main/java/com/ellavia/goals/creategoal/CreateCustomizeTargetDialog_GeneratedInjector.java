/*
 * Declares one no-argument inject method that returns nothing.
 */
package com.ellavia.goals.creategoal;

public interface CreateCustomizeTargetDialog_GeneratedInjector {
  void inject();
}
