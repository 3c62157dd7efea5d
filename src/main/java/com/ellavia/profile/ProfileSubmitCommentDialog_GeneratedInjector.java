/*
 * Declares the no-argument injection call that Hilt_ProfileSubmitCommentDialog makes on first
 * attach.
 */
package com.ellavia.profile;

public interface ProfileSubmitCommentDialog_GeneratedInjector {
    void injectSubmitCommentDialog();
}
