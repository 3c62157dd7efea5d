/*
 * Turns one skill master record from JSON into the DropDownReason domain type, which is used as a
 * selectable option.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.DropDownReason
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkillsDto(
    @Json(name = "skillMasterId")
    val skillMasterId: Int?,
    @Json(name = "skillMasterName")
    val skillMasterName: String?,
    @Json(name = "activeStatus")
    val activeStatus: Boolean?
) : BaseDto<DropDownReason> {
    override fun toDomainModel(): DropDownReason {
        // The numeric id becomes text, so 42 gives "42". A missing name becomes an empty string,
        // and a missing status counts as inactive.
        return DropDownReason(
            id = skillMasterId.toString(),
            text = skillMasterName.orEmpty(),
            activeStatus = activeStatus ?: false
        )
    }
}
