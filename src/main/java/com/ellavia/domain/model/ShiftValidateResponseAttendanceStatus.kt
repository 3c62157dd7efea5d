/*
 * Same shape as ShiftValidateResponse, but it holds the parcelable attendance-status error
 * details.
 */
package com.ellavia.domain.model

data class ShiftValidateResponseAttendanceStatus(
    val message: String,
    val messageCode: String,
    val shiftManualErrorDetails: List<ShiftManualErrorDetailAttendanceStatus>,
    val validationType: String
)
