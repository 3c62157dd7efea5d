/*
 * Carries one snapshot history entry with four optional text fields and converts it into the
 * domain entry.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.SnapShotsVelteLinItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SnapShotsVelteLinItemDto(

	@Json(name = "displayName")
	val displayName: String? = null,

	@Json(name = "oldValueName")
	val oldValueName: String? = null,

	@Json(name = "newValueName")
	val newValueName: String? = null,

	@Json(name = "createdDate")
	val createdDate: String? = null

) : BaseDto<SnapShotsVelteLinItem> {
	override fun toDomainModel(): SnapShotsVelteLinItem {

		// Each missing field becomes an empty string, so the domain entry never receives null, and
		// the arguments go in order: display name, old value, new value, created date.
		return SnapShotsVelteLinItem(
			displayName ?: "", oldValueName ?: "", newValueName ?: "" , createdDate ?: ""
		)

	}
}
