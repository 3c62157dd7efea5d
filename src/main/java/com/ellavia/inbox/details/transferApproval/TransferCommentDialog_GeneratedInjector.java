/*
 * Holds the single inject call that Hilt_TransferCommentDialog makes on attach.
 */
package com.ellavia.inbox.details.transferApproval;

public interface TransferCommentDialog_GeneratedInjector {
  void inject();
}
