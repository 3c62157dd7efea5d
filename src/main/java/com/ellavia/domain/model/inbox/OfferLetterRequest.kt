/*
 * Gson payload that pairs a transaction id and a request id with a recruiter id, under JSON keys
 * of the same names.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class OfferLetterRequest(
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("requestId")
    val requestId: Int,
    @SerializedName("recruiterId")
    val recruiterId: Int
)
