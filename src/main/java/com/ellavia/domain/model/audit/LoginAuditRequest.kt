/*
 * Request body whose logOnSource defaults to the literal M and whose remarks default to empty.
 */
package com.ellavia.domain.model.audit

import com.google.gson.annotations.SerializedName

data class LoginAuditRequest(
    @SerializedName("logOnSource")
    val logOnSource: String = "M",
    @SerializedName("remarks")
    val remarks: String = ""
)
