/*
 * Interface the bottom-sheet base class casts its component to, to trigger injection.
 */
package com.ellavia.dialog.feedback_helpdesk;

public interface HelpdeskFeedbackDialog_GeneratedInjector {
    void injectHelpdeskFeedback();
}
