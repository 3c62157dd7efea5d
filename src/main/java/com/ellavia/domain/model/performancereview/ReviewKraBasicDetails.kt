/*
 * Holds one KRA's basic details within an employee review, such as its group, name and weightage,
 * as an immutable value.
 */
package com.ellavia.domain.model.performancereview

data class ReviewKraBasicDetails(
    val employeeId: Int,
    val employeeReviewId: Int,
    val finalKraReviewRating: String,
    val groupId: Int,
    val groupName: String,
    val kraName: String,
    val kraWeightage: Int,
    val reviewKraId: Int
)
