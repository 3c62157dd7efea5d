/*
 * Holds one competency in a goal template, with its weightage, rating type and custom rating code
 * id.
 */
package com.ellavia.domain.model.goals

data class TemplateCompetencyDetails(
    val templateCompetencyId: Int,
    val competencyName: String,
    val competencyWeightage: Int,
    val ratingType: String,
    val customRatingCodeId: Int
)
