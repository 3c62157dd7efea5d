/*
 * Gson payload for acting on a request, carrying transaction, status, remarks and requester
 * fields. The @SerializedName keys fix the JSON names, so renaming a Kotlin property leaves the
 * wire format unchanged.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

open class TalvoVanBulkRequest(
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("actionStatus")
    val actionStatus: Int,
    @SerializedName("approverRemarks")
    val approverRemarks: String = "",
    @SerializedName("requestId")
    val requestId: Int,
    @SerializedName("requestBy")
    val requestBy: Int,
    @SerializedName("requestStatus")
    val requestStatus: Int
)
