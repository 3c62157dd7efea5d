/*
 * Declares inject(), which the dialog's Hilt base class calls once on first attach.
 */
package com.ellavia.dialog.initiative_feedback;

public interface InitiativeFeedbackDialog_GeneratedInjector {
    void inject();
}
