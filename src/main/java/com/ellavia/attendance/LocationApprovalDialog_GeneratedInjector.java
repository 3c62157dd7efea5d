/*
 * Declares one inject method that takes a LocationApprovalDialog instance.
 */
package com.ellavia.attendance;

public interface LocationApprovalDialog_GeneratedInjector {
  void inject(LocationApprovalDialog locationApprovalDialog);
}
