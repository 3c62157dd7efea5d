/*
 * Declares one no-argument method, injectOneOnOneDialog, and nothing else.
 */
package com.ellavia.pipApproval;

public interface AddPipOneOnOneDialog_GeneratedInjector {
    void injectOneOnOneDialog();
}
