/*
 * A Moshi-serializable transfer object for a validation reply. It maps into the domain
 * ValidationResponse through the BaseDto contract.
 */
package com.ellavia.data.model

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.ValidationResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationResponseDto(
    @Json(name = "message") val message: String,
    @Json(name = "validationType") val validationType: String? = null,
    @Json(name = "messageCode") val messageCode: String? = null
) : BaseDto<ValidationResponse> {
    
    /**
     * A null or absent validationType becomes an empty string, while messageCode is passed on
     * unchanged and may be null.
     */
    override fun toDomainModel(): ValidationResponse {
        return ValidationResponse(
            message = message,
            validationType = validationType ?: "",
            messageCode = messageCode
        )
    }
}
