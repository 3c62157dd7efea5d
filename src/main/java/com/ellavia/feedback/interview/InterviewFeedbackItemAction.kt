/*
 * Lists the three clicks a feedback row can report, each tied to the InterviewFeedbackOther it
 * came from. Only ClickEmp also carries the tapped interviewer, which may be null.
 */
package com.ellavia.feedback.interview

import com.ellavia.domain.model.feedback.InterviewFeedbackOther
import com.ellavia.domain.model.feedback.InterviewerInfo

sealed class InterviewFeedbackItemAction(val item: InterviewFeedbackOther) {
    class ClickType(item : InterviewFeedbackOther) : InterviewFeedbackItemAction(item)
    class ClickEmp(item : InterviewFeedbackOther, val interviewer : InterviewerInfo?) : InterviewFeedbackItemAction(item)
    class OpenAttachment(item : InterviewFeedbackOther) : InterviewFeedbackItemAction(item)
}
