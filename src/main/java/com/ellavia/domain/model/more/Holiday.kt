/*
 * Holds one holiday record and derives day-of-month, short weekday and short month display strings
 * from dateTime by passing the patterns "d", "EEE" and "MMM" to DateTimeUtil.formatDate.
 */
package com.ellavia.domain.model.more

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class Holiday(
    val id: Int,
    val name: String,
    val dateTime: DateTime,
    val nationalHoliday: Boolean,
    val dayName: String,
    val restrictedHolidayApplicable: Boolean,
    val remark: String
) {
    val date get() = DateTimeUtil.formatDate(dateTime, "d")
    val day get() = DateTimeUtil.formatDate(dateTime, "EEE")
    val month get() = DateTimeUtil.formatDate(dateTime, "MMM")
}
