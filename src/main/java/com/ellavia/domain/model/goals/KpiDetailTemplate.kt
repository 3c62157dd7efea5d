/*
 * Immutable template for a single KPI: target, weightage, rating type, custom rating code and unit
 * of measurement, with every field required.
 */
package com.ellavia.domain.model.goals

data class KpiDetailTemplate(
    val customRatingCodeId: Int,
    val keyPerformanceTarget: Int,
    val keyPerformanceWeightage: Int,
    val keyResultAreaId: Int,
    val ratingType: String,
    val templateKeyPerformanceId: Int,
    val templateKeyPerformanceName: String,
    val unitOfMeasurementId: Int,
    val unitOfMeasurementName: String
)
