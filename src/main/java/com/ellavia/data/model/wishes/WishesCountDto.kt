/*
 * Holds one per-type wish count read from JSON and turns it into a WishType for the domain layer.
 */
package com.ellavia.data.model.wishes

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.wishes.WishType
import com.squareup.moshi.Json

data class WishesCountDto(
        @Json(name = "count") val count: Int?,
        @Json(name = "wishesTypeId") val wishesTypeId: Int?,
        @Json(name = "wishesTypeName") val wishesTypeName: String?
) : BaseDto<WishType> {
    /**
     * Null fields fall back to an empty name and to zero for both count and type id.
     */
    override fun toDomainModel(): WishType {
        return WishType(
                wishesTypeName = wishesTypeName.orEmpty(),
                count = count ?: 0,
                wishesTypeId = wishesTypeId ?: 0
        )
    }
}
