package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.LeaveDetails
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field mirrors a JSON key of the same name and is nullable, so absent keys decode to null
 * rather than failing. Only compOffDates has no default value.
 */
@JsonClass(generateAdapter = true)
data class LeaveDetailDto(

    @Json(name = "actionName")
    val actionName: String? = null,
    @Json(name = "createdBy")
    val createdBy: Int? = null,
    @Json(name = "createdDate")
    val createdDate: String? = null,
    @Json(name = "fromDayName")
    val fromDayName: String? = null,
    @Json(name = "fullName")
    val fullName: String? = null,
    @Json(name = "halfDayTypeFromDate")
    val halfDayTypeFromDate: String? = null,
    @Json(name = "halfDayTypeToDate")
    val halfDayTypeToDate: String? = null,
    @Json(name = "isCancel")
    val isCancel: Boolean? = null,
    @Json(name = "isExceptionFlow")
    val isExceptionFlow: Boolean? = null,
    @Json(name = "isHalfDay")
    val isHalfDay: Boolean? = null,
    @Json(name = "leaveBalanceAfterApproval")
    val leaveBalanceAfterApproval: Double? = null,
    @Json(name = "leaveBalanceAtRequest")
    val leaveBalanceAtRequest: Double? = null,
    @Json(name = "leaveBalanceBeforeApproval")
    val leaveBalanceBeforeApproval: Double? = null,
    @Json(name = "leaveCode")
    val leaveCode: String? = null,
    @Json(name = "leaveFromDate")
    val leaveFromDate: String? = null,
    @Json(name = "leaveId")
    val leaveId: Int? = null,
    @Json(name = "leaveName")
    val leaveName: String? = null,
    @Json(name = "leaveNumberOfDays")
    val leaveNumberOfDays: Double? = null,
    @Json(name = "leaveRequestId")
    val leaveRequestId: Int? = null,
    @Json(name = "leaveToDate")
    val leaveToDate: String? = null,
    @Json(name = "remarks")
    val remarks: String? = null,
    @Json(name = "requestId")
    val requestId: Int? = null,
    @Json(name = "requestStatus")
    val requestStatus: Int? = null,
    @Json(name = "todayName")
    val todayName: String? = null,
    @Json(name = "uploadedFilePath")
    val uploadedFilePath: String? = null,
    @Json(name = "cancelRemarks")
    val cancelRemarks: String? = null,

    @Json(name = "compOffDates")
    val compOffDates: String?,
) : BaseDetailDto(),
    BaseDto<LeaveDetails> {
    // Null inputs never reach LeaveDetails. Dates fall back to currentTime(), counts and balances
    // to 0.0, halfDay to false, and text fields to "". The shown balance comes from
    // leaveBalanceAtRequest, not the before- or after-approval values.
    override fun toDomainModel(): LeaveDetails {
        // A missing date becomes the current time, so it looks the same as a real "now" date.
        // leaveType joins name and code, so "Annual" and "AL" give "Annual (AL)", while both null
        // give " ()".
        return LeaveDetails(
            employeeInfo = employeeInfo(),
            requestDate = createdDate?.toClearanceDateTime() ?: currentTime(),
            fromDate = leaveFromDate?.toClearanceDateTime() ?: currentTime(),
            toDate = leaveToDate?.toClearanceDateTime() ?: currentTime(),
            leaveType = "${leaveName ?: ""} (${leaveCode ?: ""})",
            leaveCount = leaveNumberOfDays ?: 0.0,
            leaveBalance = leaveBalanceAtRequest ?: 0.0,
            halfDay = isHalfDay ?: false,
            halfDayTypeFromDate = halfDayTypeFromDate ?: "",
            halfDayTypeToDate = halfDayTypeToDate ?: "",
            remarks = remarks ?: "",
            cancelRemarks = cancelRemarks ?: "",
            compOffDates = compOffDates ?: "",
            uploadFileName = uploadedFileName ?: "",
            uploadFilePath = uploadedFilePath ?: "",
            imageVirtualPath = imageVirtualPath ?: ""
        )
    }
}
