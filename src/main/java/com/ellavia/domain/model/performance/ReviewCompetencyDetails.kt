package com.ellavia.domain.model.performance

/**
 * Constructor fields are read-only; only expanded changes later, so equal instances may differ in
 * it.
 */
data class ReviewCompetencyDetails(
    val finalCompetencyReviewRating: Double,
    val ratingType: String,
    val employeeReviewId: Int,
    val customRatingCodeId: Int,
    val targetDueDate: String,
    val competencyWeightage: Int,
    val reviewCompetencyId: Int,
    val competencyName: String,
    val competencyRatingDetails: List<CompetencyRatingDetailsItem>
) {
    // UI state only; not part of equals, hashCode, toString or copy
    var expanded: Boolean = false
}
