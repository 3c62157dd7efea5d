/*
 * Pairs an optional performance rating with a list of review ratings.
 */
package com.ellavia.domain.model.performance

data class FinalRatingDetail(
    val performanceRatingDetails: PerformanceRatingDetails?,
    val reviewRatingDetails: List<ReviewRatingDetails>
)
