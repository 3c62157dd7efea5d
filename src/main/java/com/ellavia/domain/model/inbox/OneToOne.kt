/*
 * Holds one one-on-one meeting request with its notes, optionally nesting the previous meeting's
 * minutes and employee details, and builds date and time display strings once at construction.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

private const val DATE_FORMAT = "dd/MM/yyyy"

data class OneToOne(
    val requestToEmployeeId: Int?,
    val oneOnOneRequestId: Int?,
    val requestProgress: String?,
    val requestPlan: String?,
    val requestProblems: String?,
    val otherMinutesOfMeeting: String?,
    val requestToEmployeeName: String?,
    val requestDayId: Int?,
    val requestAgenda: String?,
    val requestDate: DateTime?,
    val requestTime: String?,
    val requestEndTime: String?,
    val lastMinutesOfMeetingDetails: OneToOne? = null,
    val employeeDetails: EmployeeInfo? = null
) {
    // Falls back to the current date when no request date is set
    val date: String = DateTimeUtil.formatDate(requestDate ?: DateTime(), DATE_FORMAT)
    /**
     * Joins start and end, for example "10:00" and "11:00" give "10:00-11:00"; as a body property
     * it is left out of equals, hashCode and toString.
     */
    val time: String = "$requestTime-$requestEndTime"

}
