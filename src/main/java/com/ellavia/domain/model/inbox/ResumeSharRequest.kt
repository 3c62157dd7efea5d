/*
 * Gson request body naming a request, its requester and its transaction; the Int isAdminAction
 * defaults to 0 when omitted.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class ResumeSharRequest(
    @SerializedName("requestId") val requestId: Int,
    @SerializedName("requestBy") val requestBy: String,
    @SerializedName("transactionId") val transactionId: String,
    @SerializedName("isAdminAction") val isAdminAction: Int = 0
)
