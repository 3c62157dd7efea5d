/*
 * Holds the review details list that ReviewRatingDialog fills from its arguments and has no logic
 * of its own.
 */
package com.ellavia.performancereview.reviewrating

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.performance.LevelWiseReviewDetails
import com.ellavia.essentials.viewmodel.BaseVm

class ReviewRatingVm : BaseVm() {
    val detailsLiveData = MutableLiveData<MutableList<LevelWiseReviewDetails>>()
}
