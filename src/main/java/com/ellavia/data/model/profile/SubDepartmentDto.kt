/*
 * Holds one sub-department entry with nullable fields and turns it into a DropDownReason for a
 * dropdown.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.DropDownReason
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubDepartmentDto(
    @Json(name = "subDepartmentCode")
    val id: String? = null,
    @Json(name = "subDepartmentName")
    val text: String? = null,
    @Json(name = "activeStatus")
    val active: String? = null,
) : BaseDto<DropDownReason> {
    /**
     * A null id or text becomes an empty string; active is true only for "1", so a null or any
     * other status gives false.
     */
    override fun toDomainModel() = DropDownReason(id.orEmpty(), text.orEmpty(), active.equals("1", ignoreCase = true))
}
