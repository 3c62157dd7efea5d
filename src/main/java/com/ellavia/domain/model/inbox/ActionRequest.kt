/*
 * Open Gson request body for acting on a transaction by status code, with remarks empty and
 * requestId and feedbackId null unless the caller sets them.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

open class ActionRequest(
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("actionStatus")
    val actionStatus: Int,
    @SerializedName("approverRemarks")
    val approverRemarks: String = "",
    @SerializedName("requestId")
    val requestId: Int? = null,
    @SerializedName("feedbackId")
    val feedbackId: Int? = null
)
