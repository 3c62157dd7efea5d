/*
 * Request body naming an employee, position and feedback, which Gson serializes under the
 * annotated keys.
 */
package com.ellavia.domain.model.feedback

import com.google.gson.annotations.SerializedName

data class ReferFeedbackPayload(
    @SerializedName("employeeId") val employeeId: Int,
    @SerializedName("positionId") val positionId: Int,
    @SerializedName("feedbackId") val feedbackId: Int,
    @SerializedName("isView") val isView: Boolean
)
