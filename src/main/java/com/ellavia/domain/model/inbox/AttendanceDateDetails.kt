/*
 * Wraps one day's attendance record and turns its times and date into display strings for the
 * shift, the day and the check-in and check-out.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class AttendanceDateDetails(
		val attendanceDate: DateTime,
		val attendanceDayName: String,
		val shiftStartTime: DateTime,
		val shiftEndTime: DateTime,
		val checkInTime: DateTime?,
		val checkOutTime: DateTime?,
		val punchDetails: List<PunchDetails>
) {

	/**
	 * A shift starting at 09:00 and ending at 18:00 gives "09:00 - 18:00", using the 24-hour
	 * format.
	 */
	val shiftInterval: String
		get() = getShiftTime(shiftStartTime) + " - " + getShiftTime(shiftEndTime)

	val requestDate: String
		get() = DateTimeUtil.formatDate(attendanceDate, "dd/MM/yyyy, EEEE")

	/**
	 * When there is no check-out yet, this shows the "--:--" placeholder instead of a time.
	 */
	val timeCheckOut: String
		get() = checkOutTime?.let { DateTimeUtil.formatDate(it, "HH:mm") } ?: "--:--"

	val timeCheckIn: String
		get() = checkInTime?.let { DateTimeUtil.formatDate(it, "HH:mm") } ?: "--:--"

	private fun getShiftTime(checkTime: DateTime?): String =
			checkTime?.let { DateTimeUtil.formatDate(it, "HH:mm") } ?: "--:--"
}
