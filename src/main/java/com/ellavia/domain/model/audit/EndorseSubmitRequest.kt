/*
 * Request body sending one employee id with all skill ids packed into a single string, and remarks
 * defaulting to empty.
 */
package com.ellavia.domain.model.audit

import com.google.gson.annotations.SerializedName

data class EndorseSubmitRequest(
    @SerializedName("employeeId")
    val employeeId: Int,
    @SerializedName("skillIds")
    val skillIds: String,
    @SerializedName("remarks")
    val remarks: String = ""
)
