/*
 * Holds one leg of a directions response and converts it to the domain LegsItem, keeping only
 * duration, distance, end address and steps; start address, traffic speed entries and via
 * waypoints are dropped.
 */
package com.ellavia.data.model.expense.direction

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.direction.LegsItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegDto(
    @Json(name = "distance")
    var distance: DistanceDto? = DistanceDto(),
    @Json(name = "duration")
    var duration: DurationDto? = DurationDto(),
    @Json(name = "end_address")
    var endAddress: String? = "",
    @Json(name = "start_address")
    var startAddress: String? = "",
    @Json(name = "steps")
    var steps: List<StepDto>? = listOf(),
    @Json(name = "traffic_speed_entry")
    var trafficSpeedEntry: List<Any?>? = listOf(),
    @Json(name = "via_waypoint")
    var viaWaypoint: List<Any?>? = listOf()
) : BaseDto<LegsItem> {

    override fun toDomainModel(): LegsItem {
        // Duration and distance are passed by position, so their order must match the LegsItem
        // constructor; a null one stays null, while a null end address or step list becomes empty.
        return LegsItem(
            duration?.toDomainModel(),
            distance?.toDomainModel(),
            endAddress ?: "",
            steps = steps?.map { it.toDomainModel() } ?: emptyList()
        )
    }

}
