/*
 * Holds the leave balance list for a widget, alongside employee details inherited from
 * BaseDetailDto, and maps both into WidgetLeaveBalance.
 */
package com.ellavia.data.model.widgets

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.domain.model.widgets.WidgetLeaveBalance
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetLeaveBalanceDto(
    @Json(name = "leaveDetails")
    val leaveDetails: List<WidgetLeaveDetailDto>? = null,
) : BaseDetailDto(), BaseDto<WidgetLeaveBalance> {
    /**
     * A missing list maps to an empty list.
     */
    override fun toDomainModel() = WidgetLeaveBalance(
        employeeInfo = employeeInfo(),
        leaveDetails = leaveDetails?.map { it.toDomainModel() }.orEmpty()
    )
}
