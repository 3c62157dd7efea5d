/*
 * Holds one JSON step object and maps it to the StepsItem domain model. When a key is absent, the
 * field falls back to an empty DistanceDto or PolylineDto; an explicit null stays null and becomes
 * a null field in StepsItem.
 */
package com.ellavia.data.model.expense.direction

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.direction.StepsItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepDto(
	@Json(name = "distance")
	var distance: DistanceDto? = DistanceDto(),
	@Json(name = "polyline")
	var polyline: PolylineDto? = PolylineDto()
) : BaseDto<StepsItem> {
	override fun toDomainModel(): StepsItem {
		return StepsItem(
			distance = distance?.toDomainModel(),
			polyline = polyline?.toDomainModel()
		)
	}
}
