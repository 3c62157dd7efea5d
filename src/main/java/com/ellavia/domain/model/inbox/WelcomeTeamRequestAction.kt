/*
 * Gson body for submitting a welcome-team request, carrying the welcome text sections, request
 * identifiers, status and the shortcut and buddy-task lists to send.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

class WelcomeTeamRequestAction(
    @SerializedName("welcomeMessage")
    val welcomeMessage: String = "",

    @SerializedName("thingsYouShouldKnow")
    val thingsYouShouldKnow: String = "",

    @SerializedName("thingsYouShouldAvoidAtWork")
    val thingsYouShouldAvoidAtWork: String = "",

    @SerializedName("isAdminAction")
    val isAdminAction: Boolean = false,

    @SerializedName("comments")
    val comments: String = "",

    @SerializedName("taskId")
    val taskId: Int = 0,

    @SerializedName("requestStatus")
    val requestStatus: Int,

    @SerializedName("employeeId")
    val employeeId: Int,

    @SerializedName("requestId")
    val requestId: Int,

    @SerializedName("remarks")
    val remarks: String = "",

    @SerializedName("assignbuddyId")
    val assignbuddyId: Int = 0,

    @SerializedName("shortcutDetails")
    val shortcutDetails: List<ShortCutDataAction>,

    @SerializedName("buddyTaskDetails")
    val buddyTaskDetails: List<BuddyTaskDataAction>,
)
