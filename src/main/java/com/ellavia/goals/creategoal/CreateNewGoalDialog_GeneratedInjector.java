/*
 * Interface with one no-argument, no-result inject method.
 */
package com.ellavia.goals.creategoal;

public interface CreateNewGoalDialog_GeneratedInjector {
    public abstract void inject();
}
