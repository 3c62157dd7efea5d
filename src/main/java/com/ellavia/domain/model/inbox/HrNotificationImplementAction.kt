/*
 * Pairs employeeId and id with subject and remarks, which default to empty strings, each mapped by
 * Gson under its own name.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

class HrNotificationImplementAction(
    @SerializedName("employeeId")
    val employeeId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("subject")
    val subject: String = "",
    @SerializedName("remarks")
    val remarks: String = ""
)
