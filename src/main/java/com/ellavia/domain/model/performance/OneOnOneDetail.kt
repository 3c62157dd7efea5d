/*
 * Holds one one-on-one meeting request with its people, agenda, plan, progress, problems and
 * minutes, and derives a display date from requestDate when the object is built.
 */
package com.ellavia.domain.model.performance

import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.util.DateTimeUtil

data class OneOnOneDetail(
    val requestDayId: Int,
    val requestToEmployeeDetails: EmployeeInfo?,
    val requestAgenda: String,
    val requestEndTime: String,
    val requestToEmployeeName: String,
    val oneOnOneRequestId: Int,
    val requestTime: String,
    val requestPlan: String,
    val requestEndDate: String,
    val requestDate: String,
    val employeeDetails: EmployeeInfo?,
    val actionId: Int,
    val requestProgress: String,
    val requestToEmployeeId: Int,
    val otherMinutesOfMeeting: String,
    val lastMinutesOfMeetingDetails: LastMinutesOfMeetingDetails?,
    val requestProblems: String,
    val actionName: String
) {
    // Request date shown as dd/MM/yyyy, or null when it cannot be parsed
    val formattedDate = run {
        // The initializer runs once per instance, so copy() recomputes it while later reads reuse
        // the stored value.
        val parsed = DateTimeUtil.parseDate(requestDate, "yyyy-MM-dd'T'HH:mm:ss")
        // The time part is dropped, leaving only day, month and year.
        parsed?.let { DateTimeUtil.formatDate(it, "dd/MM/yyyy") }
    }
}
