/*
 * Holds the leave list and total count read from JSON, both optional, and converts them into the
 * PlannedLeaves domain model.
 */
package com.ellavia.data.model.widgets

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.widgets.PlannedLeaves
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlannedLeavesDto(
    @Json(name = "leaveDetails")
    val leaveDetails: List<LeaveDetailDto>? = null,
    @Json(name = "totalCount")
    val totalCount: Int? = null
) : BaseDto<PlannedLeaves> {
    /**
     * A missing list becomes empty and a missing count becomes 0. The count isn't checked against
     * the list, so {"totalCount":3} alone gives no details and a count of 3.
     */
    override fun toDomainModel(): PlannedLeaves {
        return PlannedLeaves(
            leaveDetails?.map { it.toDomainModel() } ?: emptyList(),
            totalCount ?: 0
        )
    }
}
