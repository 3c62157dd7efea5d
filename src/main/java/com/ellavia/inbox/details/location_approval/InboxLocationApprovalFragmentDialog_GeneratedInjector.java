/*
 * Declares the inject method that Hilt_InboxLocationApprovalFragmentDialog calls once on attach.
 */
package com.ellavia.inbox.details.location_approval;

public interface InboxLocationApprovalFragmentDialog_GeneratedInjector {
  void injectInboxLocationApprovalFragmentDialog();
}
