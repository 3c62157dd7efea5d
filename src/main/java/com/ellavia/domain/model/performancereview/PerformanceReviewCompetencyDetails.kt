/*
 * Wraps the list of competency entries for one performance review.
 */
package com.ellavia.domain.model.performancereview

data class PerformanceReviewCompetencyDetails(
    val reviewCompetencyDetails: List<ReviewCompetencyDetail>
)
