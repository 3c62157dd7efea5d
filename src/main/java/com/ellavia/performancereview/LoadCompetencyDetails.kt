/*
 * Fetches a review's competency details for the current level and employee, with 0 standing in for
 * either when currentLevelDetails is null, and posts one PerformanceReviewCompetencyItem per
 * competency to competencyItems. The shown rating depends on the pending scale: for a dropdown
 * scale the employee's numeric rating is mapped to a scale band's label, otherwise the number
 * itself is shown as text. It reads shared view-model state (currentEmployeeId,
 * currentLevelDetails, pendingScaleRating, labelTitles, attendanceSettings, goalFieldIndividual),
 * so that state must be set before the call; labelTitles and goalFieldIndividual.value are
 * force-unwrapped. Both outcomes clear isReviewInProgress, and failure also hides the loader and
 * posts the error message.
 */
package com.ellavia.performancereview

import com.ellavia.domain.model.performancereview.AllowRatingGreaterThanMaxRatingScale
import com.ellavia.domain.model.performancereview.ReviewTypeDetail
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.performancereview.model.PerformanceReviewCompetencyItem

/**
 * Loads the competency details of the given review and publishes them as competency items.
 */
suspend fun PerformanceReviewVm.loadCompetencyDetails(detail: ReviewTypeDetail) {
    val response = performanceReviewUseCase.getPerformanceReviewCompetencyDetails(
        reviewCompetencyId = detail.reviewKraId,
        employeeReviewId = detail.employeeReviewId,
        levelNo = currentLevelDetails?.levelNo ?: 0,
        employeeId = currentLevelDetails?.employeeInfo?.employeeId ?: 0
    )
    if (response.succeeded) {
        response.data?.let {
            it.reviewCompetencyDetails?.let { competencyList ->
                competencyItems.asMutable().apply {
                    postValue(competencyList.map { detail ->
                        PerformanceReviewCompetencyItem(
                            employeeId = currentEmployeeId,
                            labelTitles = labelTitles!!,
                            reviewCompetencyDetail = detail,
                            isRatingDropdown = pendingScaleRating?.isRatingDropdown() ?: false,
                            isAllowCompetencyRatingGreaterThanMaxRatingScale = currentLevelDetails?.isAllowCompetencyRatingGreaterThanMaxRatingScale
                                ?: AllowRatingGreaterThanMaxRatingScale.Default,
                            ratingValue = if (pendingScaleRating?.isRatingDropdown() == true) {
                                // A missing rating for the current employee and a rating of 0 both
                                // give an empty value, so no band is looked up.
                                if ((detail.competencyRatingDetails.firstOrNull { it.employeeId == currentEmployeeId }?.competencyRatingFormatted
                                        ?: 0) != 0
                                ) {
                                    detail.competencyRatingDetails.firstOrNull { it.employeeId == currentEmployeeId }?.let {
                                        // Takes the first band whose toScale is at least the
                                        // rating, so with bands ending at 2 and 4 a rating of 3
                                        // gets the second band's avgWithName; a rating above every
                                        // band falls back to the last band.
                                        pendingScaleRating?.scaleRatingDetails?.find { it2 ->
                                            it.competencyRatingFormatted!! <= it2.toScale!!
                                        }?.avgWithName
                                            ?: pendingScaleRating?.scaleRatingDetails?.lastOrNull()?.avgWithName
                                    } ?: ""
                                } else ""
                            } else detail.competencyRatingDetails.firstOrNull {
                                // For other scales the employee's formatted rating is shown as
                                // plain text, or as empty when that employee has no rating.
                                it.employeeId == currentEmployeeId
                            }?.competencyRatingFormatted?.toString() ?: "",
                            customCompetencyRatingValue = currentLevelDetails?.customCompetencyRatingValue
                                ?: 0,
                            isCompetencyCommentMandatory = attendanceSettings.firstOrNull { setting ->
                                setting.generalSettingId == 108
                            }?.status == "Y",
                            goalFieldIndividual = goalFieldIndividual.value!!
                        )
                    })
                }
            }
        }

        isReviewInProgress.postValue(false)
    } else {
        isReviewInProgress.postValue(false)
        hideLoader()
        postMessage(response.errorMsg)
    }
}
