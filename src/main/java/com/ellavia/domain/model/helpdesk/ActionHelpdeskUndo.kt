/*
 * Gson body keyed by request id and employee id with required remarks; every other field is
 * optional.
 */
package com.ellavia.domain.model.helpdesk

import com.google.gson.annotations.SerializedName

/**
 * actionId defaults to null, unlike ActionHelpdesk, and changeType defaults to the literal "ST"
 * instead of DropdownType.Status.value.
 */
data class ActionHelpdeskUndo(
    @SerializedName("requestId")
    val requestId: Int,
    @SerializedName("employeeId")
    val employeeId: Int,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("actionId")
    val actionId: Int? = null,
    @SerializedName("categoryId")
    val categoryId: Int = 0,
    @SerializedName("subcategoryId")
    val subcategoryId: Int = 0,
    @SerializedName("priorityId")
    val priorityId: Int = 0,
    @SerializedName("currentTaskOwner")
    val currentTaskOwner: Int = 0,
    @SerializedName("changeType")
    val changeType: String = "ST",
    @SerializedName("routCourse")
    val routCourse: String = ""
)
