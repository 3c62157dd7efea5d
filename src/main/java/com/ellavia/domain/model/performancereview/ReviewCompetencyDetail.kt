/*
 * Holds one competency of an employee review, with its name, weightage, final rating, rating type
 * and per-rating details, and has no behaviour of its own.
 */
package com.ellavia.domain.model.performancereview

import com.ellavia.domain.model.performance.CompetencyRatingDetailsItem

data class ReviewCompetencyDetail(
    val competencyName: String,
    val competencyRatingDetails: List<CompetencyRatingDetailsItem>,
    val competencyWeightage: Int,
    val customRatingCodeId: Int,
    val employeeReviewId: Int,
    val finalCompetencyReviewRating: Double,
    val ratingType: String,
    val reviewCompetencyId: Int,
    val targetDueDate: Any
)
