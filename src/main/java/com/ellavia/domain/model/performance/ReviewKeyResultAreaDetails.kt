/*
 * Groups one key result area's KPI rows, its optional basic details, and its level-wise
 * achievement ratings.
 */
package com.ellavia.domain.model.performance

data class ReviewKeyResultAreaDetails (
    val reviewKpiDetails: List<ReviewKpiDetailsItem>,
    val reviewKraBasicDetails: ReviewKraBasicDetails?,
    val reviewKraRatingAchievementLevelWiseDetails: List<ReviewKraRatingAchievementLevelWiseDetailsItem>
)
