/*
 * Holds the badge detail response read by Moshi, with every field optional and defaulting to null,
 * and maps it to BadgeDetailResponse.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.BadgeDetailResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeDetailResponseDto(

	@Json(name="badgeImage")
	val badgeImage: String? = null,

	@Json(name="badgeName")
	val badgeName: String? = null,

	@Json(name="customStatus")
	val customStatus: Boolean? = null,

	@Json(name="feedCount")
	val feedCount: Int? = null,

	@Json(name="feedDetails")
	val feedDetails: List<FeedDetailDto>? = null
) : BaseDto<BadgeDetailResponse> {
	/**
	 * Replaces each missing value with a neutral one: an empty string, false for a null
	 * customStatus, 0 for feedCount and an empty list. Each FeedDetailDto is converted in order.
	 */
	override fun toDomainModel(): BadgeDetailResponse {
		return BadgeDetailResponse(
			badgeImage = badgeImage.orEmpty(),
			badgeName = badgeName.orEmpty(),
			customStatus = customStatus == true,
			feedCount = feedCount ?: 0,
			feedDetails = feedDetails?.map {
				it.toDomainModel()
			}.orEmpty()
		)
	}

}
