/*
 * Carries the wish list and its per-type counts as one payload and converts both to a WishData,
 * leaving each element's mapping to its own DTO.
 */
package com.ellavia.data.model.wishes

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.wishes.WishData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishesDataDto(
    @Json(name = "wishes") val wishes: List<WishesDto>?,
    @Json(name = "wishesCount") val wishesCount: List<WishesCountDto>?
) : BaseDto<WishData> {
    override fun toDomainModel(): WishData {
        // An absent or null array becomes an empty list, so WishData never receives null lists.
        val wishItems = this.wishes?.map { it.toDomainModel() } ?: emptyList()
        val wishTypeList = this.wishesCount?.map { it.toDomainModel() } ?: emptyList()
        return WishData(wishes = wishItems, wishListCount = wishTypeList)
    }
}
