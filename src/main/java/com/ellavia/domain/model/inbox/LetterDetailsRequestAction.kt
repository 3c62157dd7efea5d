/*
 * Holds four string identifiers for an inbox task, each mapped by Gson to a JSON key of the same
 * name.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class LetterDetailsRequestAction(
    @SerializedName("inboxTaskId")
    val inboxTaskId: String,
    @SerializedName("inboxTypeId")
    val inboxTypeId: String,
    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("employeeId")
    val employeeId: String
)
