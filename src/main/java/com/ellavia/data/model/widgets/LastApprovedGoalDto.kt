package com.ellavia.data.model.widgets

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.widgets.LastApprovedGoal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastApprovedGoalDto(
    @Json(name = "employeeId")
    val employeeId: Int? = null,
    @Json(name = "goalCreationRequestId")
    val goalCreationRequestId: Int? = null,
    @Json(name = "goalCycleEndPeriod")
    val goalCycleEndPeriod: String? = null,
    @Json(name = "goalCycleStartPeriod")
    val goalCycleStartPeriod: String? = null
) : BaseDto<LastApprovedGoal> {
    /**
     * Prints all four fields, period strings included, in declaration order.
     */
    override fun toString(): String = buildString {
        append("LastApprovedGoalDto(")
        append("employeeId=$employeeId, ")
        append("goalCreationRequestId=$goalCreationRequestId, ")
        append("goalCycleEndPeriod=$goalCycleEndPeriod, ")
        append("goalCycleStartPeriod=$goalCycleStartPeriod")
        append(')')
    }

    /**
     * Missing ids become 0, so a response without employeeId or goalCreationRequestId still yields
     * a LastApprovedGoal rather than failing.
     */
    override fun toDomainModel(): LastApprovedGoal =
        LastApprovedGoal(employeeId = employeeId ?: 0,
            goalCreationRequestId = goalCreationRequestId ?: 0)
}
