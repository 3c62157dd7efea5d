/*
 * Maps a proficiency master entry from JSON to a DropDownReason for dropdown lists.
 */
package com.ellavia.data.model.profile

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.profile.DropDownReason
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProficiencyDto(
	@Json(name = "proficiencyMasterId")
	val proficiencyMasterId: Int?,
	@Json(name = "proficiencyMasterName")
	val proficiencyMasterName: String?,
	@Json(name = "activeStatus")
	val activeStatus: Boolean?,
) : BaseDto<DropDownReason> {
	/**
	 * Interpolation turns id 7 into "7" and a null id into the text "null". A missing name gives
	 * empty text, and a missing status gives false.
	 */
	override fun toDomainModel() = DropDownReason(
		id = "${proficiencyMasterId}",
		text = proficiencyMasterName.orEmpty(),
		activeStatus = activeStatus ?: false
	)
}
