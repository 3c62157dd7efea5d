/*
 * Wraps one competency's review data for display, adding LiveData for the rating, remarks and
 * visibility that the screen changes. As a data class, equality and copy use only the constructor
 * values; copy builds fresh LiveData from them.
 */
package com.ellavia.performancereview.model

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.goals.GoalFieldIndividual
import com.ellavia.domain.model.goals.LabelTitles
import com.ellavia.domain.model.performancereview.AllowRatingGreaterThanMaxRatingScale
import com.ellavia.domain.model.performancereview.ReviewCompetencyDetail

data class PerformanceReviewCompetencyItem(
    val employeeId: Int,
    val labelTitles: LabelTitles,
    val reviewCompetencyDetail: ReviewCompetencyDetail,
    val isRatingDropdown: Boolean,
    val isAllowCompetencyRatingGreaterThanMaxRatingScale: AllowRatingGreaterThanMaxRatingScale,
    val ratingValue: String?,
    val customCompetencyRatingValue: Int,
    val isCompetencyCommentMandatory: Boolean,
    val goalFieldIndividual: GoalFieldIndividual
) {
    val selectedRatingPosition = MutableLiveData(-1)
    var previousButtonVisible = MutableLiveData(true)
    val detailsVisible = MutableLiveData(false)
    val ratingValueLive = MutableLiveData(ratingValue)
    /**
     * Takes the remarks of the first rating detail whose employeeId matches this item's; with no
     * match, starts empty.
     */
    val remarksLive = MutableLiveData(
        reviewCompetencyDetail.competencyRatingDetails.find { item ->
            item.employeeId == employeeId
        }?.remarks ?: ""
    )
    val selectedRatingIndex = MutableLiveData(-1)
}
