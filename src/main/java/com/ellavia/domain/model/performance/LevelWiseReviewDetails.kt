package com.ellavia.domain.model.performance

import android.os.Parcelable
import com.ellavia.domain.model.inbox.EmployeeInfo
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
    val userEmployeeId: Int,
    val uploadedFile: String,
    val detailList: List<String>,
    val incrementAmount: Double
) : Parcelable
