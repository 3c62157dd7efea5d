/*
 * Open, Gson-mapped approval payload for an asset request; requestBy and approverComment default
 * to the string "1" when omitted.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

open class AssetApprovalAction(
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("requestId")
    val requestId: Int,
    @SerializedName("requestBy")
    val requestBy: String = "1",
    @SerializedName("requestStatus")
    val requestStatus: Int,
    @SerializedName("approverComment")
    val approverComment: String = "1",
)
