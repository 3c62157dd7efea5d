/*
 * Holds one activity entry with its change time pre-formatted for display.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

/**
 * Day first, then a 12-hour clock with an AM/PM marker.
 */
private const val DATE_TIME = "dd-MM-yyyy, hh:mm a"

data class ActivityLog(
    val changeDate: DateTime,
    val employeeImage: String,
    val employeeName: String,
    val message: String
) {
    val msgDate = DateTimeUtil.formatDate(changeDate, DATE_TIME)
}
