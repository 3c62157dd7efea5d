/*
 * Gson request body for feedback on a help-desk request.
 */
package com.ellavia.domain.model.tasks

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so callers set only what they need, and the others are sent with
 * their defaults.
 */
data class PostHelpDeskTicket(
    @SerializedName("feedbackRemarks")
    val feedbackRemarks: String = "",
    @SerializedName("feedbackActionStatus")
    val feedbackActionStatus: Int = 0,
    @SerializedName("requestId")
    val requestId: Int = 0,
    @SerializedName("feedbackRating")
    val feedbackRating: Int = 0
)
