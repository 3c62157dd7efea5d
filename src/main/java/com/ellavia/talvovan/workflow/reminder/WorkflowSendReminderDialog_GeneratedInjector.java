/*
 * Entry point that the dialog's Hilt component is cast to before injecting.
 */
package com.ellavia.talvovan.workflow.reminder;

public interface WorkflowSendReminderDialog_GeneratedInjector {
    void inject();
}
