/*
 * Pairs two ScaleRating values, one for KPI ratings and one for competency ratings.
 */
package com.ellavia.domain.model.performancereview

class KpiCompetencyScaleRating(val kpiRatingList: ScaleRating,
                               val competencyRatingList: ScaleRating) {
}
