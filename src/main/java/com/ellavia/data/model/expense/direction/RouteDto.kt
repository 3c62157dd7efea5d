package com.ellavia.data.model.expense.direction

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.direction.RoutesItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouteDto(
    @Json(name = "legs")
    var legs: List<LegDto>? = listOf()
) : BaseDto<RoutesItem> {

    /**
     * Legs keep their JSON order; null or missing legs become an empty list.
     */
    override fun toDomainModel(): RoutesItem {
        return RoutesItem(
            legs = legs?.map { it.toDomainModel() } ?: emptyList()
        )
    }

}
