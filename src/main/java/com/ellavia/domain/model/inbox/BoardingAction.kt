/*
 * Reports an action on a boarding task, mapped to JSON keys by Gson. taskStatus is a boolean, and
 * the uploaded file name and path default to null.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class BoardingAction(
    @SerializedName("taskId") val taskId: Int,
    @SerializedName("taskStatus") val taskStatus: Boolean,
    @SerializedName("remarks") val remarks: String,
    @SerializedName("requestId") val requestId: Int,
    @SerializedName("employeeId") val employeeId: Int,
    @SerializedName("uploadedFileName") val uploadedFileName: String? = null,
    @SerializedName("uploadedFilePath") val uploadedFilePath: String? = null
)
