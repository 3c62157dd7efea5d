package com.ellavia.data.service

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

// region get day wise attendance
suspend fun RequestService.dayWiseAttendance(
    time: DateTime,
    employeeId: String
) = ellaViaAPI.getDayWiseAttendance(
    employeeId,
    DateTimeUtil.formatDate(time, "yyyy-MM-dd")
).extractListResult()
// endregion
