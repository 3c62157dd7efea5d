/*
 * Wraps a ReviewTypeDetail with an observable status that starts as UNSEEN.
 */
package com.ellavia.performancereview.model

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.performancereview.ReviewItemStatus
import com.ellavia.domain.model.performancereview.ReviewTypeDetail

data class ReviewTypeDetailItem(
    val reviewTypeDetail: ReviewTypeDetail
) {
    /**
     * Declared outside the constructor, so equals and copy ignore it; a copy starts UNSEEN again.
     */
    val status = MutableLiveData(
        ReviewItemStatus.UNSEEN
    )

    fun setStatus(reviewStatus: ReviewItemStatus) {
        status.value = reviewStatus
    }
}
