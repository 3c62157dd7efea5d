/*
 * Declares the no-argument injection method for ShareListDialog.
 */
package com.ellavia.linkedin;

public interface ShareListDialog_GeneratedInjector {
    void injectShareListDialog();
}
