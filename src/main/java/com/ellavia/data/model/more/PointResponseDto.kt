package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.PointResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointResponseDto(
    @Json(name = "pointsCount")
    val pointsCount: Int? = null,
    @Json(name = "pointsList")
    val pointsList: List<PointDto>? = null
) : BaseDto<PointResponse> {
    /**
     * pointsCount is taken as sent, not counted from the list, so it may differ from
     * pointsList.size. A missing list maps to an empty one.
     */
    override fun toDomainModel(): PointResponse {
        return PointResponse(
            pointsCount = pointsCount ?: 0,
            pointsList = pointsList?.map { it.toDomainModel() } ?: emptyList()
        )
    }
}
