/*
 * Decodes a country entry from the countryCode, countryName and activeStatus keys and maps it to
 * DropDownReason.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.DropDownReason
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryDto(
    @Json(name = "countryCode") val id: String? = null,
    @Json(name = "countryName") val text: String? = null,
    @Json(name = "activeStatus") val active: String? = null
) : BaseDto<DropDownReason> {
    override fun toDomainModel(): DropDownReason {
        // The code is already a string; a null code or name becomes empty, and active needs
        // exactly "1".
        return DropDownReason(id.orEmpty(), text.orEmpty(), active == "1")
    }
}
