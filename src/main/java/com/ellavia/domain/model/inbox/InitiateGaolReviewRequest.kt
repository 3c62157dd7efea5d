/*
 * Gson request body for a goal review action, shaped like the cycle request but with
 * review-specific id and source keys.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class InitiateGaolReviewRequest(
    @SerializedName("goalReviewInitiatedId")
    val goalReviewInitiatedId: Int = 0,

    @SerializedName("reviewInitiatedSource")
    val reviewInitiatedSource: String = "W",

    @SerializedName("actionStatus")
    val actionStatus: String,

    @SerializedName("isInsight")
    val isInsight: Boolean = false
)
