/*
 * Holds one competency's weightage, rating type and level within an employee's goal creation
 * request.
 */
package com.ellavia.domain.model.more

/**
 * competencyWeightageTitle defaults to empty, so callers may leave it out.
 */
data class CompetencyDetail(
    val competencyName: String,
    val competencyWeightage: Int,
    val creationCompetencyId: Int,
    val customRatingCodeId: Int,
    val employeeId: Int,
    val goalCreationRequestId: Int,
    val levelNumber: Int,
    val ratingType: String,
    val competencyWeightageTitle: String = "",
    val isTemplateKraEditable: Boolean,
)
