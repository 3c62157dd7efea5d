/*
 * Declares one no-argument inject() operation for implementing types.
 */
package com.ellavia.workplan;

public interface WorkPlanFragment_GeneratedInjector {
    void inject();
}
