/*
 * Entry point that Hilt_ProfileCommentDialog casts its component to and calls once when attached.
 */
package com.ellavia.inbox.details.profile;

public interface ProfileCommentDialog_GeneratedInjector {
    void injectDialog();
}
