/*
 * Gson request body for fetching feedback templates; every value travels as a string, and a call
 * with no arguments sends the fixed defaults below.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class FeedbackTemplatesRequest(
    @SerializedName("feedbackId")
    val feedbackId: String = "",
    @SerializedName("feedbackTypeId")
    val feedbackTypeId: String = "7",
    @SerializedName("moduleId")
    val moduleId: String = "4",
    @SerializedName("activeStatus")
    val activeStatus: String = "1",
    @SerializedName("pagination")
    val pagination: Pagination = Pagination(
        1,
        999
    )
)
