/*
 * Wraps a feedback list item in one of three actions (rating changed, previous pressed, next
 * pressed), so one click listener can tell them apart by subtype.
 */
package com.ellavia.essentials.ui.feedback

import com.ellavia.domain.model.feedback.CommonFeedbackItems

sealed class CommonFeedBackItemAction(val commonFeedbackItems: CommonFeedbackItems) {
    class RatingChangeAction(commonFeedbackItems: CommonFeedbackItems):CommonFeedBackItemAction(commonFeedbackItems)
    class PreviousButtonAction(commonFeedbackItems: CommonFeedbackItems):CommonFeedBackItemAction(commonFeedbackItems)
    class NextButtonAction(commonFeedbackItems: CommonFeedbackItems):CommonFeedBackItemAction(commonFeedbackItems)
}
