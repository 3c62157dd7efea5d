package com.ellavia.data.model.location

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.location.TripLocation
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WayPointsDto(
    @Json(name = "statusCode")
    val statusCode: Int?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "waypoints")
    val data: List<WaypointLocation>?
) : BaseDto<List<TripLocation>> {
    /**
     * A null waypoint list yields an empty list, not null.
     */
    override fun toDomainModel() = data?.map {
        // When toClearanceDateTime gives null, the current time is used for both the string and
        // the millis, each looked up separately.
        TripLocation(
            address = it.address,
            lat = it.latitude,
            lng = it.longitude,
            timestamp = DateTimeUtil.formatDate(
                it.timestamp.toClearanceDateTime() ?: currentTime(),
                "yyyy-MM-dd'T'HH:mm:ss.SSS"
            ),
            timestampLong = (it.timestamp.toClearanceDateTime() ?: currentTime()).millis
        )
    } ?: listOf()
}
