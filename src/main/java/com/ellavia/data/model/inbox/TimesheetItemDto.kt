package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.TimesheetItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses a generated adapter for this class instead of
 * reflection. TimesheetItemDtoJsonAdapter reads and writes the same nineteen JSON keys declared
 * below.
 */
@JsonClass(generateAdapter = true)
data class TimesheetItemDto(
    @Json(name = "requestDetailsId")
    val requestDetailsId: Int?,
    @Json(name = "timesheetRequestId")
    val timesheetRequestId: Int?,
    @Json(name = "projectTaskName")
    val projectTaskName: String?,
    @Json(name = "actionId")
    val actionId: Int?,
    @Json(name = "approvedBy")
    val approvedBy: Int?,
    @Json(name = "approvedName")
    val approvedName: String?,
    @Json(name = "approverComment")
    var approverComment: String?,
    @Json(name = "approverRemarks")
    var approverRemarks: String?,
    @Json(name = "approvedDate")
    val approvedDate: String?,
    @Json(name = "projectId")
    var projectId: Int?,
    @Json(name = "projectTaskId")
    var projectTaskId: Int?,
    @Json(name = "projectBillableCategory")
    var projectBillableCategory: String?,
    @Json(name = "timesheetDate")
    val timesheetDate: String?,
    @Json(name = "startTime")
    val startTime: String?,
    @Json(name = "endTime")
    val endTime: String?,
    @Json(name = "effortMinutes")
    var effortMinutes: Int?,
    @Json(name = "comment")
    var comment: String?,
    @Json(name = "projectName")
    var projectName: String?,
    @Json(name = "actionName")
    var actionName: String?,
) : BaseDto<TimesheetItem> {
    /**
     * The mapping never fails, because every null gets a default. For the three comment fields,
     * takeIf keeps the value only when it is non-empty, so both null and "" become "-", while "ok"
     * stays "ok". A value of only spaces, such as " ", is not empty and is kept unchanged. Other
     * strings use orEmpty, so null becomes "" rather than "-". Other Ints use ?: 0, so a missing
     * effortMinutes reads as 0 minutes.
     */
    override fun toDomainModel() = TimesheetItem(
        requestDetailsId = requestDetailsId ?: 0,
        timesheetRequestId = timesheetRequestId ?: 0,
        projectTaskName = projectTaskName.orEmpty(),
        actionId = actionId ?: 0,
        approvedBy = approvedBy ?: 0,
        approvedName = approvedName.orEmpty(),
        approverComment = approverComment.takeIf { it.orEmpty().isNotEmpty() } ?: "-",
        approverRemarks = approverRemarks.takeIf { it.orEmpty().isNotEmpty() } ?: "-",
        approvedDate = approvedDate.orEmpty(),
        projectId = projectId ?: 0,
        projectTaskId = projectTaskId ?: 0,
        projectBillableCategory = projectBillableCategory.orEmpty(),
        timesheetDate = timesheetDate.orEmpty(),
        startTime = startTime.orEmpty(),
        endTime = endTime.orEmpty(),
        effortMinutes = effortMinutes ?: 0,
        comment = comment.takeIf { it.orEmpty().isNotEmpty() } ?: "-",
        projectName = projectName.orEmpty(),
        actionName = actionName.orEmpty()

    )
}
