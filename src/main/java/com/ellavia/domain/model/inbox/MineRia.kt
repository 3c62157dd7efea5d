/*
 * Carries one employee request with its shift, check-in/out and request times as Joda DateTime
 * values, and derives display strings from them through DateTimeUtil.formatDate and the patterns
 * at the end of the file.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class MineRia(
    val requestId: Int,
    val employeeInfo: EmployeeInfo,
    val shiftStartTime: DateTime,
    val shiftEndTime: DateTime,
    val checkInTime: DateTime?,
    val checkOutTime: DateTime?,
    val requestStartTime: DateTime,
    val requestEndTime: DateTime,
    val comments: String,
    val cancellationRemarks: String,
    val requestCancellationId: Int,
    val workplaceId: Int,
    val workplaceName: String,
    val requestDate: DateTime,
    val dayName: String,
    val leaveCode: String,
    val uploadedFileName: String,
    val uploadedFilePath: String
) {

    /**
     * These getters have no backing field, so every read calls DateTimeUtil.formatDate again and
     * nothing is cached.
     */
    val timeStart get() = DateTimeUtil.formatDate(shiftStartTime, TIME_FORMAT)
    val timeEnd get() = DateTimeUtil.formatDate(shiftEndTime, TIME_FORMAT)
    /**
     * Check-in and check-out may be null; in that case the placeholder "--:--" is returned instead
     * of calling the formatter.
     */
    val timeCheckIn
        get() = checkInTime?.run {
            DateTimeUtil.formatDate(this, TIME_FORMAT)
        } ?: "--:--"
    val timeCheckOut
        get() = checkOutTime?.run {
            DateTimeUtil.formatDate(this, TIME_FORMAT)
        } ?: "--:--"
    val startDate get() = DateTimeUtil.formatDate(requestStartTime, DATE_FORMAT)
    val endDate get() = DateTimeUtil.formatDate(requestEndTime, DATE_FORMAT)
    val dateRequest get() = DateTimeUtil.formatDate(requestDate, REQUEST_DATE_FORMAT)
}

/**
 * Private to this file; EEEE in the request date pattern gives the full weekday name after the
 * date.
 */
private const val DATE_FORMAT = "dd/MM/yyyy HH:mm"
private const val TIME_FORMAT = "HH:mm"
private const val REQUEST_DATE_FORMAT = "dd/MM/yyyy, EEEE"
