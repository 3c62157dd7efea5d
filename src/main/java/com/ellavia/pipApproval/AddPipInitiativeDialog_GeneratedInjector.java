/*
 * Declares a single no-argument method that Hilt_AddPipInitiativeDialog calls to inject the
 * dialog.
 */
package com.ellavia.pipApproval;

public interface AddPipInitiativeDialog_GeneratedInjector {
    void injectInitiativeDialog();
}
