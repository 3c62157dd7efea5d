/*
 * Carries the identifiers and optional remarks of a letter preview request; Gson reads and writes
 * each property under the JSON name in its SerializedName annotation.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class PreviewLetterRequestAction(
    @SerializedName("employeeId")
    val employeeId: Int,
    @SerializedName("letterTypeId")
    val letterTypeId: Int,
    @SerializedName("requestId")
    val requestId: Int,
    @SerializedName("templateId")
    val templateId: Int,
    @SerializedName("inboxTypeId")
    val inboxTypeId: Int,
    @SerializedName("remarks")
    val remarks: String = "",
)
