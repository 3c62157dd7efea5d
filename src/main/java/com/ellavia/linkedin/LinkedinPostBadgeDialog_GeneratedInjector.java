/*
 * Declares the no-argument injection method for LinkedinPostBadgeDialog.
 */
package com.ellavia.linkedin;

public interface LinkedinPostBadgeDialog_GeneratedInjector {
    void injectLinkedinPostBadgeDialog();
}
