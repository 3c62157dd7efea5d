/*
 * Gson body for acting on a welcome-note request: employee, request and status are required, while
 * taskId, comments and isAdminAction fall back to 0, empty and false.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

class WelcomeNoteRequestAction(
    @SerializedName("employeeId")
    val employeeId: Int,

    @SerializedName("requestId")
    val requestId: Int,

    @SerializedName("requestStatus")
    val requestStatus: Int,

    @SerializedName("taskId")
    val taskId: Int = 0,

    @SerializedName("comments")
    val comments: String = "",


    @SerializedName("isAdminAction")
    val isAdminAction: Boolean = false
)
