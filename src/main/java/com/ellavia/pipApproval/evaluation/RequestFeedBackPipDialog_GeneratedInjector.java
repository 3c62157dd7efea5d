/*
 * Declares one injection method, injectRequestFeedBackPipDialog, which takes no arguments.
 */
package com.ellavia.pipApproval.evaluation;

public interface RequestFeedBackPipDialog_GeneratedInjector {
    void injectRequestFeedBackPipDialog();
}
