/*
 * Holds one leave entry as read from JSON, with all fields optional, and maps it to the domain
 * LeaveDetail, filling blanks with empty strings, false, 0.0 or the current time.
 */
package com.ellavia.data.model.widgets

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.widgets.LeaveDetail
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class LeaveDetailDto(
    @Json(name = "employeeDetails")
    val employeeDetails: EmployeeDetailsDto? = null,
    @Json(name = "fromDateHalfDayType")
    val fromDateHalfDayType: String? = null,
    @Json(name = "isOnLeave")
    val isOnLeave: Boolean? = null,
    @Json(name = "leaveCode")
    val leaveCode: String? = null,
    @Json(name = "leaveFromDate")
    val leaveFromDate: String? = null,
    @Json(name = "leaveNoOfDays")
    val leaveNoOfDays: Double? = null,
    @Json(name = "leaveToDate")
    val leaveToDate: String? = null,
    @Json(name = "toDateHalfDayType")
    val toDateHalfDayType: String? = null
) : BaseDto<LeaveDetail> {
    /**
     * Lists the nested employeeDetails through its own toString.
     */
    override fun toString(): String = buildString {
        append("LeaveDetailDto(")
        append("employeeDetails=$employeeDetails, ")
        append("fromDateHalfDayType=$fromDateHalfDayType, ")
        append("isOnLeave=$isOnLeave, ")
        append("leaveCode=$leaveCode, ")
        append("leaveFromDate=$leaveFromDate, ")
        append("leaveNoOfDays=$leaveNoOfDays, ")
        append("leaveToDate=$leaveToDate, ")
        append("toDateHalfDayType=$toDateHalfDayType")
        append(')')
    }

    /**
     * Requires employeeDetails to be present with a non-null employeeInfo(); otherwise the !!
     * throws NullPointerException and no LeaveDetail is built. The two dates go through
     * toClearanceDateTime, and when that gives null the joda DateTime() fallback stamps the
     * current instant, so a missing leaveToDate reads as now. A missing leaveNoOfDays becomes 0.0.
     */
    override fun toDomainModel(): LeaveDetail = LeaveDetail(
        employeeInfo = employeeDetails?.employeeInfo()!!,
        fromDateHalfDayType = fromDateHalfDayType ?: "",
        isOnLeave = isOnLeave ?: false,
        leaveCode = leaveCode ?: "",
        leaveFromDate = leaveFromDate.toClearanceDateTime() ?: DateTime(),
        leaveNoOfDays = leaveNoOfDays ?: 0.0,
        leaveToDate = leaveToDate.toClearanceDateTime() ?: DateTime(),
        toDateHalfDayType = toDateHalfDayType ?: "",
    )

}
