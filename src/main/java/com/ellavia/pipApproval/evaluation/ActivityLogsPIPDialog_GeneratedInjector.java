/*
 * Declares the call that Hilt_ActivityLogsPIPDialog makes once, on first attach.
 */
package com.ellavia.pipApproval.evaluation;

public interface ActivityLogsPIPDialog_GeneratedInjector {
  void injectActivityLogsPIPDialog();
}
