/*
 * Holds the parsed list of snapshot history entries and converts it into the domain object,
 * mapping each entry in order and using an empty list when the list is absent.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.SnapShotsVelteLin
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SnapShotsVelteLinDto(

	@Json(name = "snapshotPersonalHistoryDetails")
	val snapshotPersonalHistoryDetails: List<SnapShotsVelteLinItemDto>? = null

) : BaseDto<SnapShotsVelteLin> {
	override fun toDomainModel(): SnapShotsVelteLin {

		val snapshotPersonalHistoryDetails =
			snapshotPersonalHistoryDetails?.map { it.toDomainModel() } ?: listOf()

		// The mapped entries are copied into a mutable list before being handed to the domain
		// type.
		return SnapShotsVelteLin(snapshotPersonalHistoryDetails.toMutableList())

	}
}
