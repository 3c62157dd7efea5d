/*
 * Carries the fields sent when acting on a one-on-one request, and its Gson keys are identical to
 * the property names.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

/**
 * Only remarks and otherMinutesOfMeeting have defaults, both empty strings, so callers may omit
 * just those two.
 */
data class OneOnOneActionRequest(
    @SerializedName("oneOnOneRequestId")
    val oneOnOneRequestId: Int,
    @SerializedName("requestFromEmployeeId")
    val requestFromEmployeeId: Int,
    @SerializedName("actionId")
    val actionId: Int,
    @SerializedName("requestProgress")
    val requestProgress: String,
    @SerializedName("requestPlan")
    val requestPlan: String,
    @SerializedName("requestProblems")
    val requestProblems: String,
    @SerializedName("remarks")
    val remarks: String = "",
    @SerializedName("otherMinutesOfMeeting")
    val otherMinutesOfMeeting: String = "",
)
