/*
 * Gson-mapped request id plus requester; requestBy defaults to the string "1".
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class AssetApprovalRequest(
    @SerializedName("requestId")
    val requestId: Int,
    @SerializedName("requestBy")
    val requestBy: String = "1"
)
