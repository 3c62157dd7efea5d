/*
 * Gson-mapped body naming a request and an inbox type, with remarks optional when built in Kotlin.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class FinalClearanceIgnore(
    @SerializedName("remarks")
    val remarks: String = "",
    @SerializedName("inboxTypeId")
    val inboxTypeId: Int,
    @SerializedName("requestId")
    val requestId: Int,
)
