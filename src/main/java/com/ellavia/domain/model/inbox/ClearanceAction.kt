/*
 * Gson-serialized payload whose JSON keys match its property names; uploadedFileName and
 * uploadedFilePath default to null and employeeId to 0, so callers may omit them.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class ClearanceAction(
    @SerializedName("clearanceTaskId")
    val clearanceTaskId: Int,

    @SerializedName("taskStatus")
    val taskStatus: Boolean,

    @SerializedName("clearanceRemarks")
    val clearanceRemarks: String,

    @SerializedName("recoveryAmount")
    val recoveryAmount: Int,

    @SerializedName("separationRequestId")
    val separationRequestId: Int,

    @SerializedName("uploadedFileName")
    val uploadedFileName: String? = null,

    @SerializedName("uploadedFilePath")
    val uploadedFilePath: String? = null,

    @SerializedName("employeeId")
    val employeeId: Int = 0,

    @SerializedName("categoryStatusId")
    val categoryStatusId: Int
)
