/*
 * Holds a restricted holiday entry with remarks and employee details; each getter reformats
 * dateTime on every read.
 */
package com.ellavia.domain.model.request

import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class RestrictedHolidayFrom(
        val id: Int,
        val name: String,
        val dateTime: DateTime,
        val remark: String,
        val dayName: String,
        val cancelRemarks: String,
        val employeeInfo: EmployeeInfo
) {
    val title: String
        get() = "${DateTimeUtil.formatDate(dateTime, "dd MMMM yyyy")}  $dayName"

    val dateTitle: String
        get() = "(${DateTimeUtil.formatDate(dateTime, "EEE, d MMM")})"

    /**
     * Joins the short weekday and full date with " - "; unlike title, the weekday comes from
     * dateTime, not the stored dayName.
     */
    val dayTitle: String
        get() = "${DateTimeUtil.formatDate(dateTime, "EEE")} - ${
            DateTimeUtil.formatDate(
                dateTime,
                "dd MMMM yyyy"
            )
        }"
}
