/*
 * Pairs a review's KPI detail list with its optional basic KRA details.
 */
package com.ellavia.domain.model.performancereview

data class PerformanceReviewKraDetails(
    val reviewKpiDetails: List<ReviewKpiDetail>,
    val reviewKraBasicDetails: ReviewKraBasicDetails?
)
