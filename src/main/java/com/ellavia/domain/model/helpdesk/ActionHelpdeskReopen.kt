/*
 * Gson body with a request id, employee id and remarks, all required because none has a default.
 */
package com.ellavia.domain.model.helpdesk

import com.google.gson.annotations.SerializedName

data class ActionHelpdeskReopen(
    @SerializedName("requestId")
    val requestId: Int,
    @SerializedName("employeeId")
    val employeeId: Int,
    @SerializedName("remarks")
    val remarks: String,
)
