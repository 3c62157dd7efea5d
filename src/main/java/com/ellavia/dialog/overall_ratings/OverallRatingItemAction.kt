package com.ellavia.dialog.overall_ratings

import com.ellavia.domain.model.performance.LevelWiseReviewDetails

/**
 * The taps of an overall-rating row, each with the row's review details.
 */
sealed class OverallRatingItemAction {
    data class UploadAttachmentAction(val item: LevelWiseReviewDetails) : OverallRatingItemAction()
    data class ViewFeedbackAction(val item: LevelWiseReviewDetails) : OverallRatingItemAction()
    data class ViewDetailsAction(val item: LevelWiseReviewDetails) : OverallRatingItemAction()
}
