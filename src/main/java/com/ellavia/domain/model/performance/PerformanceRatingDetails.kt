/*
 * Carries one performance rating for display and builds its overall rating label once, when the
 * object is constructed.
 */
package com.ellavia.domain.model.performance

data class PerformanceRatingDetails(
    val performanceScaleName: String,
    val performanceScaleDescription: String,
    val performancePeriod: String,
    val finalPerformanceRating: Double,
    val displayAppraisal: String
) {
    val rating = buildString {
        append("Overall rating: ")
        // Scores of zero or below show a dash. For example, 3.5 gives "Overall rating: 3.5 ", with
        // a trailing space.
        append(if (finalPerformanceRating > 0) "$finalPerformanceRating " else "-")
    }
}
