/*
 * Wraps a trip response envelope of status code, message and trip details, and converts it to a
 * Trip with nulls replaced by defaults.
 */
package com.ellavia.data.model.location

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.location.Trip
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TripDto(
    @Json(name = "statusCode")
    val statusCode: Int?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "data")
    val data: List<TripDetailDto>?
) : BaseDto<Trip> {
    /**
     * Example: a null data list becomes an empty tripList, and a null statusCode becomes 0.
     */
    override fun toDomainModel(): Trip {
        return Trip(
            statusCode = statusCode ?: 0,
            message = message.orEmpty(),
            tripList = data?.map { it.toDomainModel() } ?: emptyList()
        )
    }
}
