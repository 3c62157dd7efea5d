package com.ellavia.domain.model.expense.inbox

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped download request where isDraft defaults to false and actionId to 0, so callers give
 * just the two ids.
 */
data class CoverLaterDownload(

    @SerializedName("isDraft")
    val isDraft: Boolean = false,

    @SerializedName("actionId")
    val actionId: Int = 0,

    @SerializedName("reportRequestId")
    val reportRequestId : Int,

    @SerializedName("employeeId")
    val employeeId :  Int

)
