/*
 * Declares the call that Hilt_ActivityWorkflowPipDialog makes once, on first attach.
 */
package com.ellavia.pipApproval.activityWorkflow;

public interface ActivityWorkflowPipDialog_GeneratedInjector {
  void injectActivityWorkflowPipDialog();
}
