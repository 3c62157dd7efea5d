/*
 * Holds a timesheet request read from JSON and converts it into a Timesheet, taking its
 * employeeInfo from the BaseDetailDto it extends.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.Timesheet
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimesheetDto(
    @Json(name = "actionName")
    val actionName: String? = null,
    @Json(name = "timesheetRequestId")
    val timesheetRequestId: Int? = null,
    @Json(name = "timesheetDetails")
    val timesheetDetails: List<TimesheetItemDto>? = null,
    @Json(name = "isCanceled")
    val isCanceled: Boolean? = null,
    @Json(name = "requestStatus")
    val requestStatus: Int? = null
) : BaseDetailDto(), BaseDto<Timesheet> {

    /**
     * Only the id, cancel flag and details reach the Timesheet: a null id becomes 0, a null flag
     * false, and null details an empty list.
     */
    override fun toDomainModel(): Timesheet {
        return Timesheet(
            requestId = timesheetRequestId ?: 0,
            employeeInfo = employeeInfo(),
            isCancel = isCanceled ?: false,
            timesheetItemList = timesheetDetails?.map { it.toDomainModel() }.orEmpty()
        )
    }

}
