/*
 * Carries one employee's KPI rating entry for a review level, including target achievement,
 * uploaded file and remarks. It is Parcelable so it can be passed between Android components.
 */
package com.ellavia.domain.model.performancereview

import android.os.Parcelable
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.util.toCorrectValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewKraKpiRatingDetail(
    val employeeInfo: EmployeeInfo,
    val employeeId: Int,
    val employeeReviewId: Int,
    val kpiTargetAchievement: String,
    val kpiUploadedFileName: String,
    val kpiUploadedFilePath: String,
    val kpiRating: Double,
    val uomName: String,
    val remarks: String,
    val reviewUserEmployeeId: Int,
    val levelNumber: Int,
) : Parcelable {
    /**
     * Recomputed from kpiRating through toCorrectValue on every read, so it never drifts from the
     * stored number.
     */
    val kpiRatingString: String
        get() = kpiRating.toCorrectValue()
}
