/*
 * Has the same shape as PlannedLeavesDto but is read from the keys "leaves" and "count". It
 * converts into the same PlannedLeaves model; a missing list becomes empty and a missing count
 * becomes 0.
 */
package com.ellavia.data.model.widgets

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.widgets.PlannedLeaves
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlannedPublicLeavesDto(
    @Json(name = "leaves")
    val leaves: List<LeaveDetailDto>? = null,
    @Json(name = "count")
    val count: Int? = null
) : BaseDto<PlannedLeaves> {
    override fun toDomainModel(): PlannedLeaves {
        return PlannedLeaves(
            leaves?.map { it.toDomainModel() } ?: emptyList(),
            count ?: 0
        )
    }
}
