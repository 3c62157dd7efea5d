/*
 * Holds what one reviewer level gave an employee's review: goal, competency and final ratings, the
 * promotion recommendation, remarks, an attached file and increment amounts.
 * incrementAmountDetails defaults to an empty list so callers may leave it out, and ratingFormat
 * is recomputed on each read.
 */
package com.ellavia.domain.model.performance

import android.os.Parcelable
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.performancereview.IncrementAmountDetails
import com.ellavia.domain.util.toCorrectValue
import kotlinx.parcelize.Parcelize

/**
 * One reviewer level's ratings and remarks on an employee's review.
 */
@Parcelize
data class LevelWiseReviewDetails(
    val employeeInfo: EmployeeInfo,
    val competencyRating: Double,
    val designName: String,
    val employeeReviewId: Int,
    val fileName: String,
    val finalRating: Double,
    val finalRatingId: Int,
    val finalRatingScaleName: String,
    val goalRating: Double,
    val levelNumber: Int,
    val promotionRecommendation: String,
    val remarks: String,
    val reviewUserEmployeeId: Int,
    val uploadedFile: String,
    val incrementAmountDetails: List<IncrementAmountDetails> = emptyList(),
    val incrementAmount: Double
) : Parcelable {

    /** The final rating with its scale name, e.g. "Exceeds expectations (4.5)". */
    val ratingFormat: String
        get() = if (finalRatingScaleName.isNotEmpty()) {
            "$finalRatingScaleName (${finalRating.toCorrectValue()})"
        } else {
            // Only an empty scale name takes this branch; a name made of spaces still gets the
            // "name (rating)" form.
            finalRating.toCorrectValue()
        }
}
