/*
 * Declares a single no-argument inject method that implementing types must supply.
 */
package com.ellavia.goals.creategoal;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface CreateGoalFragment_GeneratedInjector {
    void inject();
}
