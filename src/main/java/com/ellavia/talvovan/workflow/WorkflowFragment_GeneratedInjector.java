/*
 * Injector type that Hilt_WorkflowFragment casts its component to, calling inject once.
 */
package com.ellavia.talvovan.workflow;

public interface WorkflowFragment_GeneratedInjector {
    void inject();
}
