/*
 * Plain data holder for a validation result and its shift error details.
 */
package com.ellavia.domain.model

data class ShiftValidateResponse(
    val message: String,
    val messageCode: String,
    val shiftManualErrorDetails: List<ShiftManualErrorDetail>,
    val validationType: String
)
