/*
 * Wraps a single remarks string and converts it to OtherRemarkDetails, turning a null remarks
 * value into an empty string.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.OtherRemarkDetails
import com.squareup.moshi.Json

data class OtherRemarkDetailsDTO(
    @Json(name = "remarks")
    val remarks: String? = null,
) : BaseDto<OtherRemarkDetails> {
    override fun toDomainModel(): OtherRemarkDetails {
        return OtherRemarkDetails(
            remarks = remarks.orEmpty(),
        )
    }
}
