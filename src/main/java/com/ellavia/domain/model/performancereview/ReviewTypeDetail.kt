/*
 * Holds a review's display name and type, keyed by review and KRA ids.
 */
package com.ellavia.domain.model.performancereview

data class ReviewTypeDetail(
    val employeeReviewId: Int,
    val reviewDisplayName: String,
    val reviewDisplayType: String,
    val reviewKraId: Int
)
