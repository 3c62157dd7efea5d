/*
 * Injection hook that Hilt_PipApprovalCommentDialog calls once, on its first attach.
 */
package com.ellavia.pipApproval;

public interface PipApprovalCommentDialog_GeneratedInjector {
  void injectPipApprovalCommentDialog();
}
