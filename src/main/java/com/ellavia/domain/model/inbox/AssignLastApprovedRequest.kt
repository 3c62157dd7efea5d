/*
 * Request body that assigns an employee at an approval level of a request; Gson writes each field
 * under its annotated key.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class AssignLastApprovedRequest(
    @SerializedName("requestId") val requestId: Int,
    @SerializedName("processType") val processType: String,
    @SerializedName("levelNumber") val levelNumber: Int,
    @SerializedName("employeeId") val employeeId: Int
)
