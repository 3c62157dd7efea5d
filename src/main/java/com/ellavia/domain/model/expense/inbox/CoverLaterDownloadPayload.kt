package com.ellavia.domain.model.expense.inbox

import com.google.gson.annotations.SerializedName

/**
 * Same four values as CoverLaterDownload, but none has a default, and the draft flag goes under
 * the "isIsDraft" key.
 */
data class CoverLaterDownloadPayload(

    @SerializedName("isIsDraft")
    val isIsDraft: Boolean,

    @SerializedName("actionId")
    val actionId: Int,

    @SerializedName("reportRequestId")
    val reportRequestId : Int,

    @SerializedName("employeeId")
    val employeeId :  Int
)
