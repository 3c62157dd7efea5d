/*
 * Groups scale entries; a nonzero scaleValue makes isRatingDropdown true.
 */
package com.ellavia.domain.model.performancereview

data class ScaleRating(
    val scaleRatingDetails: List<ScaleRatingDetail>,
    val scaleValue: Int
) {
    fun isRatingDropdown() = scaleValue != 0
}
