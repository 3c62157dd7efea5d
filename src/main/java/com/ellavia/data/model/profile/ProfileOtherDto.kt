/*
 * Carries one record of extra profile detail as read from JSON under the names given by @Json, and
 * maps it to the domain OtherDetails.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.OtherDetails
import com.squareup.moshi.Json

data class ProfileOtherDto(
    @Json(name = "referenceCode")
    val referenceCode: String? = null,

    @Json(name = "columnValue")
    val columnValue: String? = null,

    @Json(name = "displayName")
    val displayName: String? = null
) : BaseDto<OtherDetails> {
    /**
     * Each null field becomes an empty string, so OtherDetails never receives null; columnValue is
     * passed on as value.
     */
    override fun toDomainModel(): OtherDetails {
        return OtherDetails(
            referenceCode = referenceCode.orEmpty(),
            value = columnValue.orEmpty(),
            displayName = displayName.orEmpty()
        )
    }
}
