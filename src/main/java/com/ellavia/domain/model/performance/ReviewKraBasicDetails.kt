/*
 * Holds one review KRA's basic details and computes its final rating as display text when it is
 * built.
 */
package com.ellavia.domain.model.performance

import java.text.DecimalFormat

data class ReviewKraBasicDetails (
    val finalKraReviewRating: Double,
    val groupName: String,
    val groupId: Int,
    val employeeReviewId: Int,
    val kraWeightage: Int,
    val reviewKraId: Int,
    val kraName: String,
    val employeeId: Int
){
    var expanded = false

    /**
     * Keeps at most two decimals, so 3.456 becomes "3.46" and 4.0 becomes "4".
     */
    val finalReview: String = DecimalFormat("0.##").format(finalKraReviewRating)
}
