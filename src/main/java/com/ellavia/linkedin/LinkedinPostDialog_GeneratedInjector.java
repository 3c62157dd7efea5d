/*
 * Declares the no-argument injection method for LinkedinPostDialog.
 */
package com.ellavia.linkedin;

public interface LinkedinPostDialog_GeneratedInjector {
    void injectLinkedinPostDialog();
}
