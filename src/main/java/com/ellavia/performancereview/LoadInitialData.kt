/*
 * Loads the initial review data for the transaction and spreads it across the view model:
 * settings, labels, filters, active units, review types, level-wise details and the current
 * level's header. It then sets the submitting flag and checks the reporting manager. Next it
 * launches loadGoalDirectIndirect, which leads on to the advance setting load. isInitialized is
 * set to false on every path.
 */
package com.ellavia.performancereview

import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.model.goals.CustomFilterItem
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getErrorMsg
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.performancereview.model.ReviewTypeDetailItem
import kotlinx.coroutines.launch

suspend fun PerformanceReviewVm.loadInitialData() {
    val response =
        performanceReviewUseCase.getInitialPerformanceReviewData(reviewArgs().transactionId)
    if (response.getSucceeded()) {
        // A successful response with no data ends the load here and skips all the state below.
        val initialData = response.getData() ?: run {
            isInitialized.setValue(false)
            return
        }
        attendanceSettings = initialData.pmsGeneralSettingExtensionsList

        labelTitles = initialData.labelTitles
        customFilterItems = initialData.customRatingFilterList.map {
            CustomFilterItem(it)
        }
        kraTitle.setValue(labelTitles?.getKraTitle())
        uomList = initialData.uomList.filter { it.isActive }
        val reviewTypeDetails = initialData.performanceReviewDetails.reviewTypeDetails
        // The review counts as locked only when there is exactly one review type and its display
        // type is F. A locked review publishes no review type items.
        if (reviewTypeDetails.isNotEmpty() && reviewTypeDetails.size == 1 && reviewTypeDetails[0].reviewDisplayType == "F") {
            isReviewLocked = true
        }
        if (!isReviewLocked) {
            reviewTypeItems.asMutable().setValue(reviewTypeDetails.map {
                ReviewTypeDetailItem(it)
            })
        }
        levelWiseReviewDetails =
            initialData.performanceReviewDetails.levelWiseReviewDetails
        val reviewDetails = initialData.performanceReviewDetails.currentLevelReviewDetails
        reviewDetails?.let {
            currentLevelDetails = it
            isRatingEditable.asMutable().setValue(it.isAllowCalculatePerformanceRating)
            commentText.setValue(it.reviewCyclePeriod)
            ratingValue.setValue(it.reviewRatingLevelWise)
            remarksText.setValue(it.reviewRatingLevelWiseScaleName)
            setupHeader(
                it.employeeInfo,
                R.string.performance_review
            )
        }

        // This is true only when both the last performance cycle id and the last review request id
        // are positive. For example, cycle 5 with request 0 gives false, and a missing current
        // level also gives false.
        val submit2 = initialData.performanceReviewDetails.currentLevelReviewDetails?.let {
            it.lastPerformanceCycleId > 0 && (initialData.performanceReviewDetails.currentLevelReviewDetails?.lastReviewRequestId
                ?: 0) > 0
        } ?: false
        isSubmitting.asMutable().setValue(submit2)
        checkReportingManager()
        viewModelScope.launch {
            loadGoalDirectIndirect()
        }
        isInitialized.setValue(false)
    } else {
        isInitialized.setValue(false)
        postMessage(response.getErrorMsg())
    }
}
