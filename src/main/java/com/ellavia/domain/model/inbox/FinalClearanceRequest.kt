/*
 * Gson-mapped holder of an integer amount and two strings whose JSON keys are fixed by the
 * annotations, so property renames keep the wire format.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class FinalClearanceRequest(
    @SerializedName("recoveryAmount")
    val recoveryAmount: Int,
    @SerializedName("clearanceRemarks")
    val clearanceRemarks: String,
    @SerializedName("finalSeparationRequestId")
    val finalSeparationRequestId: String,
)
