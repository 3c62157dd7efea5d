/*
 * Holds one office master record and converts it into the DropDownReason domain model.
 */
package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.DropDownReason
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfficeDetailsDto(
    @Json(name = "officeMasterId")
    val officeMasterId: Int? = null,
    @Json(name = "officeMasterName")
    val officeMasterName: String?,
    @Json(name = "isActive")
    val isActive: Boolean?
) : BaseDto<DropDownReason>{
    /**
     * A null name becomes an empty string and a null isActive becomes false, so those two domain
     * fields are never null.
     */
    override fun toDomainModel(): DropDownReason {
        return DropDownReason(
            id = officeMasterId.toString(),
            text = officeMasterName.orEmpty(),
            activeStatus = isActive ?: false
        )
    }
}
