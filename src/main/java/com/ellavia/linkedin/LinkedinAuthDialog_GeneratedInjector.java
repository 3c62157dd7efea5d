/*
 * Declares the no-argument injection method for LinkedinAuthDialog.
 */
package com.ellavia.linkedin;

public interface LinkedinAuthDialog_GeneratedInjector {
    void injectLinkedinAuthDialog();
}
