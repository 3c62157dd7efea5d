/*
 * Injection hook that a generated component implements; one call injects the dialog.
 */
package com.ellavia.tasks.post;

public interface PmsOneOnOneDialog_GeneratedInjector {
    void injectPmsOneOnOneDialog();
}
