/*
 * Holds the rating scale list and a loading flag, and loads the list through the performance
 * review use case. fetchScaleRating resets the list, raises loading, fetches inside viewModelScope
 * and then publishes either the details or an error message. tabPosition starts at 0 and is only
 * stored here.
 */
package com.ellavia.performancereview.viewscale

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.performancereview.ScaleRatingDetail
import com.ellavia.domain.usecase.performancereview.IPerformanceReviewUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class RatingScaleVm(
    val performanceReviewUseCase: IPerformanceReviewUseCase
) : BaseVm() {
    @JvmField
    val scaleRatings = MutableLiveData<List<ScaleRatingDetail>?>()
    @JvmField
    val tabPosition = MutableLiveData(0)
    val loading = MutableLiveData(false)

    // type 0 loads the goal rating scale, any other value the competency rating scale
    fun fetchScaleRating(performanceCycleId: Int, type: Int) {
        // Emptying the list first keeps entries from an earlier load off screen while the new one
        // runs.
        scaleRatings.asMutable().value = emptyList()
        loading.value = true
        viewModelScope.launch {
            // For example, fetchScaleRating(12, 0) calls getScaleRating(12), and
            // fetchScaleRating(12, 1) calls getCompetencyScaleRating(12).
            val result = if (type == 0)
                performanceReviewUseCase.getScaleRating(performanceCycleId)
            else
                performanceReviewUseCase.getCompetencyScaleRating(performanceCycleId)
            if (result.succeeded) {
                // A successful result with no data or no details leaves the list null rather than
                // empty.
                scaleRatings.asMutable().value = result.data?.scaleRatingDetails
            } else
                postMessage(result.errorMsg)
            // Reset after both outcomes, so the loading state does not stay on after a failure.
            loading.value = false
        }
    }
}
