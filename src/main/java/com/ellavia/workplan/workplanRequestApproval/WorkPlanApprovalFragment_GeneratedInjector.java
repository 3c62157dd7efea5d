/*
 * Declares a single no-argument inject method for implementers.
 */
package com.ellavia.workplan.workplanRequestApproval;

public interface WorkPlanApprovalFragment_GeneratedInjector {
  void inject();
}
