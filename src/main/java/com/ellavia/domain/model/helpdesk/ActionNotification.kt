/*
 * Gson body linking a message and optional file to a feedback notification.
 */
package com.ellavia.domain.model.helpdesk

import com.google.gson.annotations.SerializedName

/**
 * Only the two ids are required, and the text fields default to empty strings.
 */
data class ActionNotification(
    @SerializedName("feedbackNotificationId")
    val feedbackNotificationId: Int,
    @SerializedName("employeeId")
    val employeeId: Int,
    @SerializedName("notificationMessage")
    val notificationMessage: String = "",
    @SerializedName("fileDbName")
    val fileDbName: String = "",
    @SerializedName("fileName")
    val fileName: String = ""
)
