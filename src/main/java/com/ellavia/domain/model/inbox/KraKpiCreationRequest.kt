/*
 * Request body for creating a key result area together with its indicators; Gson uses each
 * @SerializedName as the JSON key.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class KraKpiCreationRequest(
    @SerializedName("employeeId")
    val employeeId: Int,
    @SerializedName("GoalCreationRequestId")
    val GoalCreationRequestId: Int,
    @SerializedName("keyResultAreaId")
    val keyResultAreaId: Int,
    @SerializedName("groupId")
    val groupId: Int,
    @SerializedName("keyResultAreaName")
    val keyResultAreaName: String,
    @SerializedName("keyResultWeightage")
    val keyResultWeightage: String,
    @SerializedName("levelNo")
    val levelNo: Int? = null,
    @SerializedName("keyPerformanceIndicatorDetails")
    val keyPerformanceIndicatorDetails: List<KeyPerformanceIndicatorDetailRequest>
)
