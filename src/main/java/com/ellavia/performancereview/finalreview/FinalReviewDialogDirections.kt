package com.ellavia.performancereview.finalreview

import androidx.navigation.NavDirections
import com.ellavia.domain.model.performancereview.OtherReviewItem

/**
 * The screen's navigation actions; each builds its FinalReviewDialogDirections$Action* class through the public constructor
 * that takes the marker.
 */
class FinalReviewDialogDirections private constructor() {
    companion object {
        fun actionToOtherReviewFragment(otherReviewItemArr: Array<OtherReviewItem>?): NavDirections =
            `FinalReviewDialogDirections$ActionToOtherReviewFragment`(otherReviewItemArr, null)
    }
}
