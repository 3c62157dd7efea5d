/*
 * Request body that saves one competency's rating and remarks for an employee review at a given
 * level, each property written under its @SerializedName key.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class PerformanceReviewSaveCompetencyRequest(
    @SerializedName("employeeId") val employeeId: Int,
    @SerializedName("employeeReviewId") val employeeReviewId: Int,
    @SerializedName("isAdmin") val isAdmin: Boolean,
    @SerializedName("competencyRating") val competencyRating: String,
    @SerializedName("levelNumber") val levelNumber: Int,
    @SerializedName("reviewCompetencyId") val reviewCompetencyId: Int,
    @SerializedName("remarks") val remarks: String,

)
