/*
 * Holds one KPI's rating, target achievement, uploaded file name and path, and remarks under Gson
 * keys; lists of these fill PerformanceReviewSaveKpiRequest.kpiRatings.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

/**
 * Rating and target achievement are carried as strings, not numbers.
 */
data class PerformanceReviewKpiRating(
    @SerializedName("kpiRating") val kpiRating: String,
    @SerializedName("kpiTargetAchievement") val kpiTargetAchievement: String,
    @SerializedName("kpiUploadedFileName") val kpiUploadedFileName: String,
    @SerializedName("kpiUploadedFilePath") val kpiUploadedFilePath: String,
    @SerializedName("remarks") val remarks: String,
    @SerializedName("reviewKpiId") val reviewKpiId: Int,
    @SerializedName("uomId") val uomId: Int
)
