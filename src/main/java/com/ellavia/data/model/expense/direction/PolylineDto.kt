/*
 * Holds the encoded points string of a route polyline and maps it to Polyline, turning a null
 * value into an empty string.
 */
package com.ellavia.data.model.expense.direction

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.expense.direction.Polyline
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PolylineDto(@Json(name = "points") var points: String? = null):
        BaseDto<Polyline> {
    override fun toDomainModel(): Polyline = Polyline(points = points ?: "")
}
