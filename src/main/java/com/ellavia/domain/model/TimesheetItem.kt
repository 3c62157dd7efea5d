/*
 * Parcelable timesheet entry whose derived properties format the raw date and time strings through
 * DateTimeUtil for display, showing "-" wherever a formatted result or the task name comes out
 * empty. The action id and name, both comments and the two flags are var, so they can change in
 * place after creation. The top-level helper maps an empty string or the literal "null" to blank.
 */
package com.ellavia.domain.model

import android.os.Parcelable
import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.util.DateTimeUtil
import kotlinx.parcelize.Parcelize

/**
 * One entry of a timesheet under approval: the project task, its time and the approver's action.
 */
@Parcelize
data class TimesheetItem(
    val requestDetailsId: Int,
    val timesheetRequestId: Int,
    val projectTaskName: String,
    var actionId: Int,
    val approvedBy: Int,
    val approvedName: String,
    var approverComment: String,
    var approverRemarks: String,
    val approvedDate: String,
    val projectId: Int,
    val projectTaskId: Int,
    val projectBillableCategory: String,
    val timesheetDate: String,
    val startTime: String,
    val endTime: String,
    val effortMinutes: Int,
    val comment: String,
    val projectName: String,
    var actionName: String,
    val flowStep: Int = 0,
    val remarks: String = "",
    val status: String = "",
    var isSelected: Boolean = false,
    var isAction: Boolean = false,
    val uniqueId: Int = toRandom()
) : Parcelable {

    /**
     * Alias of timesheetDateValue, so it always yields the same formatted text or "-".
     */
    val date: String
        get() = timesheetDateValue

    val timesheetDateValue: String
        get() = format(timesheetDate, DateTimeUtil.EMP_DATE_FORMAT)

    /**
     * Formats startTime with the employee date format, unlike startTimeValue, which formats the
     * same string with the time format.
     */
    val startDateValue: String
        get() = format(startTime, DateTimeUtil.EMP_DATE_FORMAT)

    /**
     * Formats endTime with the date format; endTimeValue formats the same string as a time.
     */
    val endDateValue: String
        get() = format(endTime, DateTimeUtil.EMP_DATE_FORMAT)

    val startTimeValue: String
        get() = format(startTime, DateTimeUtil.TIME_FORMAT_BREAKUP)

    val endTimeValue: String
        get() = format(endTime, DateTimeUtil.TIME_FORMAT_BREAKUP)

    val taskNameValue: String
        get() = projectTaskName.ifEmpty { "-" }

    /**
     * The effort as hours and minutes, e.g. 150 minutes gives "02:30".
     */
    val totalTime: String
        get() = DateTimeUtil.minToHm(effortMinutes)

    /**
     * Used by every formatted getter: whenever DateTimeUtil.expanseDate returns an empty string,
     * the getter shows "-" instead.
     */
    private fun format(date: String, format: String) =
        DateTimeUtil.expanseDate(date, format).ifEmpty { "-" }
}

/**
 * Only an empty string or the exact text "null" becomes blank; any other value, whitespace
 * included, comes back unchanged.
 */
fun getStringValue(value: String): String {
    if (value.isEmpty()) {
        return ""
    }
    // The match is case-sensitive, so "NULL" or "Null" passes through as is.
    if (value == "null") {
        return ""
    }
    return value
}
