/*
 * Decodes a company entry from the companyCode, companyName and activeStatus keys and maps it to
 * DropDownReason.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.DropDownReason
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyReasonDto(
    @Json(name = "companyCode") val id: Int? = null,
    @Json(name = "companyName") val text: String? = null,
    @Json(name = "activeStatus") val active: String? = null
) : BaseDto<DropDownReason> {
    override fun toDomainModel(): DropDownReason {
        // A null id becomes empty and 12 becomes "12"; only exactly "1" counts as active.
        return DropDownReason(id?.toString().orEmpty(), text.orEmpty(), active == "1")
    }
}
