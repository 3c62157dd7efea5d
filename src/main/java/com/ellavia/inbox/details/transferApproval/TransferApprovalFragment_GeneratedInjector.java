/*
 * Holds the single inject call that Hilt_TransferApprovalFragment makes on attach.
 */
package com.ellavia.inbox.details.transferApproval;

public interface TransferApprovalFragment_GeneratedInjector {
  void inject();
}
