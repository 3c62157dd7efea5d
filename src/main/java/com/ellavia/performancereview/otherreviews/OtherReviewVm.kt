/*
 * Holds the list of other reviews that OtherReviewsDialog fills and hands to its binding.
 */
package com.ellavia.performancereview.otherreviews

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.performancereview.OtherReviewItem
import com.ellavia.essentials.viewmodel.BaseVm

internal class OtherReviewVm : BaseVm() {
    val otherReviews = MutableLiveData<List<OtherReviewItem>>()
}
