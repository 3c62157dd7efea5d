/*
 * Holds one KRA rating entry for an employee review at one level, with target achievement and
 * remarks.
 */
package com.ellavia.domain.model.performance

data class ReviewKraRatingAchievementLevelWiseDetailsItem (
    val kraRating: Double,
    val kraRatingId: Int,
    val employeeReviewId: Int,
    val levelNumber: Int,
    val reviewKraId: Int,
    val kraRatingLevelWise: Double,
    val targetAchievement: Double,
    val remarks :String
        )
