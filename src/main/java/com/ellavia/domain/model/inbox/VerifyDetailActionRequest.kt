/*
 * Gson-serialized payload keyed by overtimeId; unlike the comp-off request, isAdmin defaults to
 * true here, while remarks still defaults to null.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

class VerifyDetailActionRequest(
    @SerializedName("overtimeId")
    val overtimeId: Int,

    @SerializedName("actionStatus")
    val actionStatus: Int,

    @SerializedName("isAdmin")
    val isAdmin: Boolean = true,

    @SerializedName("remarks")
    val remarks: String? = null,
)
