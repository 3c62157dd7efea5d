/*
 * Gson-serialized body for a helpdesk action, where every JSON key equals its Kotlin property
 * name.
 */
package com.ellavia.domain.model.helpdesk

import com.google.gson.annotations.SerializedName

const val CLOSED_ACTION_ID = 25
const val REQUEST_ACTION_ID = 24

/**
 * Only employeeId and requestId are required, and the defaults give a Status-type change with
 * CLOSED_ACTION_ID, zero ids and empty remarks.
 */
data class ActionHelpdesk(
    @SerializedName("actionId")
    val actionId: Int = CLOSED_ACTION_ID,
    @SerializedName("employeeId")
    val employeeId: Int,
    @SerializedName("requestId")
    val requestId: Int,
    @SerializedName("categoryId")
    val categoryId: Int = 0,
    @SerializedName("subcategoryId")
    val subcategoryId: Int = 0,
    @SerializedName("priorityId")
    val priorityId: Int = 0,
    @SerializedName("currentTaskOwner")
    val currentTaskOwner: Int = 0,
    @SerializedName("changeType")
    val changeType: String = DropdownType.Status.value,
    @SerializedName("remarks")
    val remarks: String = ""
)
