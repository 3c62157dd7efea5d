/*
 * Wraps an optional sign-desk letter template from the JSON response and converts it, when
 * present, into a DigitalSignResponse; a missing template stays null.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.DigitalSignResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DigitalSignResponseDto(
    @Json(name = "signDeskLetterTemplate") val signDeskLetterTemplate: SignDeskLetterTemplateDto?
) : BaseDto<DigitalSignResponse> {
    override fun toDomainModel() = DigitalSignResponse(
        signDeskLetterTemplate?.toDomainModel()
    )
}
