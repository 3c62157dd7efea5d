/*
 * Carries a recommended goal template request for Gson; each @SerializedName repeats its property
 * name, so renaming a property leaves the JSON key unchanged.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class RecommendedGoalTemplateRequest(
    @SerializedName("requestId")
    val requestId: Int,
    @SerializedName("goalTemplateId")
    val goalTemplateId: Int,
    @SerializedName("processType")
    val processType: String,
    @SerializedName("levelNumber")
    val levelNumber: Int,
    @SerializedName("employeeId")
    val employeeId: Int
)
