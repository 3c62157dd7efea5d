/*
 * Loads the KRA details of one review type for the current level and turns its KPI list into
 * screen items. Header values come from the basic details. Each KPI is built with buildKpiItem,
 * and custom-rated KPIs first fetch their rating levels. The progress flag is cleared whether the
 * details call succeeds or fails.
 */
package com.ellavia.performancereview

import com.ellavia.domain.model.goals.ModifyTarget
import com.ellavia.domain.model.performancereview.ReviewTypeDetail
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getErrorMsg
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable

suspend fun PerformanceReviewVm.getKraDetails(reviewTypeDetail: ReviewTypeDetail) {
    val employeeId = currentLevelDetails?.employeeInfo?.employeeId ?: 0
    val employeeReviewId = reviewTypeDetail.employeeReviewId
    val levelNo = currentLevelDetails?.levelNo ?: 0
    val response1 = performanceReviewUseCase.getPerformanceReviewKraDetails(
        reviewTypeDetail.reviewKraId,
        employeeReviewId,
        levelNo,
        employeeId
    )
    if (response1.getSucceeded()) {
        response1.getData()?.let { reviewKraDetails ->
            reviewKraDetails.reviewKraBasicDetails?.let {
                // The basic detail fields are mapped across: group name becomes the rating text,
                // KRA name the remarks, and weightage the selected rating value.
                kpiRatingText.setValue(it.groupName)
                kpiRatingValue.setValue(it.finalKraReviewRating)
                kpiRemarks.setValue(it.kraName)
                selectedRatingValue.setValue(it.kraWeightage)
            }
            val kpis = reviewKraDetails.reviewKpiDetails
            
            // Because this runs inside the suspend function, custom rating calls run one after
            // another. Only the first KPI (index 0) gets true as the last buildKpiItem argument.
            kpiItems.asMutable().setValue(kpis.mapIndexed { index, kpiDetail ->
                if (kpiDetail.ratingTypeEnum == ModifyTarget.CUSTOM) {
                    // get custom rating details from server
                    val ratingResponse = performanceReviewUseCase.getCustomRatingDetails(kpiDetail.customRatingCodeId)
                    // A failed rating call falls back to an empty level list, so one failing KPI
                    // does not stop the whole load.
                    val ratingLevels = if (ratingResponse.getSucceeded()) {
                        ratingResponse.getData()!!
                    } else {
                        emptyList()
                    }
                    buildKpiItem(kpiDetail, ratingLevels, index == 0)
                } else {
                    buildKpiItem(kpiDetail, emptyList(), index == 0)
                }
            })
            // If the details call succeeds but returns no data, none of this state is updated.
            isReviewInProgress.setValue(false)
        }

    } else {
        isReviewInProgress.setValue(false)
        hideLoader()
        postMessage(response1.getErrorMsg())
    }
}
