/*
 * Declares one no-argument method, injectEmptyPipDialog, and nothing else.
 */
package com.ellavia.pipApproval;

public interface EmptyPipDialogFragment_GeneratedInjector {
    void injectEmptyPipDialog();
}
