/*
 * Declares the inject method that Hilt_ActionRequestLocationApprovalDialog calls once on attach.
 */
package com.ellavia.inbox.details.location_approval;

public interface ActionRequestLocationApprovalDialog_GeneratedInjector {
  void injectActionRequestLocationApprovalDialog();
}
