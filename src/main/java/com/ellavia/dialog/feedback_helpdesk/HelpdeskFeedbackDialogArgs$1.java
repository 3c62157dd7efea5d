package com.ellavia.dialog.feedback_helpdesk;

/**
 * Empty marker type. It only selects the public accessor constructor of the arguments class.
 */
public class HelpdeskFeedbackDialogArgs$1 {
}
