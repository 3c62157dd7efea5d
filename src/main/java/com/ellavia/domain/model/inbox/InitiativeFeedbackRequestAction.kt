/*
 * Gson request body for an action on initiative feedback, sending an integer rating with free-text
 * remarks; none of its fields has a default.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class InitiativeFeedbackRequestAction(
    @SerializedName("initiativeRequestId")
    val initiativeRequestId: Int,

    @SerializedName("employeeId")
    val employeeId: Int,

    @SerializedName("feedbackActionId")
    val feedbackActionId: Int,

    @SerializedName("rating")
    val rating: Int,

    @SerializedName("remarks")
    val remarks: String
)
