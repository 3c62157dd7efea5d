/*
 * Enumerates feedback request kinds; the fragment passes FeedbackAction to
 * InitiativeFeedbackVm.action.
 */
package com.ellavia.inbox.details.initiateFeedback

enum class FeedbackApiCode {
    FeedbackDetails, FeedbackAction,LabelDetails
}
