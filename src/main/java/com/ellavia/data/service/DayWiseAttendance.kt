/*
 * Fetches one employee's day-wise attendance list, sending only the date part of the given
 * DateTime.
 */
package com.ellavia.data.service

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

internal suspend fun dayWiseAttendance(
    date: DateTime,
    service: InboxService,
    selectedEmployeeId: String
) =
    service.inboxApi.getDaywiseAttendance(
        selectedEmployeeId,
        DateTimeUtil.formatDate(date, "yyyy-MM-dd")
    ).extractListResult()
