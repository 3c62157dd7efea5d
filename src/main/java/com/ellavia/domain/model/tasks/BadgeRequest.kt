package com.ellavia.domain.model.tasks

import com.google.gson.annotations.SerializedName

/**
 * badgeId - Id of the badge
 * employeeId - id of the user
 * remarks - remarks for the badge
 * customReason - custom reason of the badge
 * customRewardPoint - point if any
 * uploadedFileName - filname of uploaded file
 * uploadedFilePath - filepath of uploaded file
 */

data class BadgeRequest(
    @SerializedName("badgeId")
    val badgeId: Int,
    @SerializedName("employeeId")
    val employeeId: Int,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("customReason")
    val customReason: String,
    @SerializedName("customRewardPoint")
    val customRewardPoint: String? = null,
    @SerializedName("uploadedFileName")
    val uploadedFileName: String,
    @SerializedName("uploadedFilePath")
    val uploadedFilePath: String
)
