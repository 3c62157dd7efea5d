package com.ellavia.data.model.expense.direction

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.direction.Direction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectionDto(
    @Json(name = "routes")
    var routes: List<RouteDto>? = emptyList(),
    @Json(name = "status")
    var status: String? = ""
) : BaseDto<Direction> {
    /**
     * A null routes or status becomes an empty list or string, so Direction never holds null.
     */
    override fun toDomainModel(): Direction {
        return Direction(
            status = status.orEmpty(),
            routes = routes?.map { it.toDomainModel() } ?: emptyList()
        )
    }
}
