/*
 * Request body that saves the KPI ratings under one reviewKraId at a given level, with one
 * PerformanceReviewKpiRating per KPI in kpiRatings.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class PerformanceReviewSaveKpiRequest(
    @SerializedName("employeeId") val employeeId: Int,
    @SerializedName("employeeReviewId") val employeeReviewId: Int,
    @SerializedName("isAdmin") val isAdmin: Boolean,
    @SerializedName("kpiRatings") val kpiRatings: List<PerformanceReviewKpiRating>,
    @SerializedName("levelNumber") val levelNumber: Int,
    @SerializedName("reviewKraId") val reviewKraId: Int,

)
