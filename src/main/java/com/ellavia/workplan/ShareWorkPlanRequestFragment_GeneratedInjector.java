/*
 * Declares one no-argument inject() operation that implementing types must provide.
 */
package com.ellavia.workplan;

public interface ShareWorkPlanRequestFragment_GeneratedInjector {
    void inject();
}
