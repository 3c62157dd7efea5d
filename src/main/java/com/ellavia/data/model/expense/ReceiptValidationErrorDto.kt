package com.ellavia.data.model.expense

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.ReceiptValidationError
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are nullable with null defaults, so missing keys produce nulls instead of a parse
 * failure.
 */
@JsonClass(generateAdapter = true)
data class ReceiptValidationErrorDto(
    @Json(name = "messageType")
    var messageType: String? = null,
    @Json(name = "validationMessage")
    var validationMessage: String? = null
) : BaseDto<ReceiptValidationError> {
    override fun toDomainModel(): ReceiptValidationError {
        return ReceiptValidationError(
            messageType = messageType,
            validationMessage = validationMessage
        )
    }
}
