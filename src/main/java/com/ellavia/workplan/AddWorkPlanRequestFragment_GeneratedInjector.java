/*
 * A single no-argument inject call that a generated component implements for this fragment.
 */
package com.ellavia.workplan;

public interface AddWorkPlanRequestFragment_GeneratedInjector {
    void inject();
}
