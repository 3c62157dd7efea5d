/*
 * Holds the body of a helpdesk request action, with each field written by Gson under the JSON key
 * given in its annotation.
 */
package com.ellavia.domain.model.helpdesk

import com.google.gson.annotations.SerializedName

/**
 * Only employeeId must be supplied; unset ids default to 0, text fields to empty strings, and
 * actionId to 24.
 */
data class ActionRequestHelpdesk(
    @SerializedName("employeeId")
    val employeeId: Int,
    @SerializedName("requestId")
    val requestId: Int = 0,
    @SerializedName("categoryId")
    val categoryId: Int = 0,
    @SerializedName("subcategoryId")
    val subcategoryId: Int = 0,
    @SerializedName("priorityId")
    val priorityId: Int = 0,
    @SerializedName("remarks")
    val remarks: String = "",
    @SerializedName("uploadedFileName")
    val uploadedFileName: String = "",
    @SerializedName("attachedFileName")
    val attachedFileName: String = "",
    @SerializedName("actionId")
    val actionId: Int = 24
)
