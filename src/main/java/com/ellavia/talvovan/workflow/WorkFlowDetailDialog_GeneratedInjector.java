/*
 * Injector type that Hilt_WorkFlowDetailDialog casts its component to, calling inject once.
 */
package com.ellavia.talvovan.workflow;

public interface WorkFlowDetailDialog_GeneratedInjector {
    void inject();
}
