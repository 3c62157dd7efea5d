/*
 * Holds one employee review's scores, ratings, scale name and description, and cycle start, end
 * and period strings, all immutable and with no defaults.
 */
package com.ellavia.domain.model.performance

data class ReviewRatingDetails(
    val reviewScore :Double,
    val reviewCycleEndPeriod : String,
    val displayReview  : String,
    val employeeReviewId :Int,
    val employeeId : Int,
    val reviewRating : Double,
    val reviewCycleStartPeriod : String,
    val scaleDescription : String,
    val finalReviewRating : Double,
    val competencyScore : Double,
    val reviewCyclePeriod : String,
    val scaleName: String,
    val competencyRating : Double,
)
