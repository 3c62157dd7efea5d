/*
 * Holds the result of validating imported shift changes and maps it to the domain
 * ShiftValidateResponse. Only the error list is required; the three strings default to null.
 */
package com.ellavia.data.model.teams

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.ShiftValidateResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShiftImportChangesResponseDto(
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "messageCode")
    val messageCode: String? = null,
    @Json(name = "shiftManualErrorDetails")
    val shiftManualErrorDetails: List<ShiftManualErrorDetailDto>,
    @Json(name = "validationType")
    val validationType: String? = null
) : BaseDto<ShiftValidateResponse> {
    override fun toDomainModel(): ShiftValidateResponse {
        // Null strings become empty strings, and each error detail is converted in its original
        // order.
        return ShiftValidateResponse(
            message = this.message.orEmpty(),
            messageCode = this.messageCode.orEmpty(),
            shiftManualErrorDetails = this.shiftManualErrorDetails.map {
                it.toDomainModel()
            },
            validationType = this.validationType.orEmpty()
        )
    }
}
