package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.inbox.DayWiseAttendance
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that
 * property null instead of failing the parse; shiftEndDate is typed Date while the other date-like
 * fields stay String.
 */
@JsonClass(generateAdapter = true)
data class DayWiseAttendanceDto(

	@Json(name = "attendanceDate")
	val attendanceDate: String? = null,

	@Json(name = "displayColor")
	val displayColor: String? = null,

	@Json(name = "displayName")
	val displayName: String? = null,

	@Json(name = "employeeId")
	val employeeId: Int? = null,

	@Json(name = "firstHalfStatusColor")
	val firstHalfStatusColor: String? = null,

	@Json(name = "inDate")
	val inDate: String? = null,

	@Json(name = "inPunchSource")
	val inPunchSource: String? = null,

	@Json(name = "inTimeHours")
	val inTimeHours: String? = null,

	@Json(name = "inTimeMinutes")
	val inTimeMinutes: String? = null,

	@Json(name = "isLeave")
	val isLeave: Int? = null,

	@Json(name = "isShiftVisible")
	val isShiftVisible: Boolean? = null,

	@Json(name = "oddEvenCount")
	val oddEvenCount: Int? = null,

	@Json(name = "oddEvenIndication")
	val oddEvenIndication: String? = null,

	@Json(name = "outTimeHours")
	val outTimeHours: String? = null,

	@Json(name = "outTimeMinutes")
	val outTimeMinutes: String? = null,

	@Json(name = "outdate")
	val outdate: String? = null,

	@Json(name = "outpunchSource")
	val outpunchSource: String? = null,

	@Json(name = "presentStatus")
	val presentStatus: String? = null,

	@Json(name = "processStatus")
	val processStatus: String? = null,

	@Json(name = "secondHalfStatusColor")
	val secondHalfStatusColor: String? = null,

	@Json(name = "shiftCode")
	val shiftCode: String? = null,

	@Json(name = "shiftColor")
	val shiftColor: String? = null,

	@Json(name = "shiftEndDate")
	val shiftEndDate: Date? = null,

	@Json(name = "shiftEndTime")
	val shiftEndTime: String? = null,

	@Json(name = "shiftHours")
	val shiftHours: String? = null,

	@Json(name = "shiftId")
	val shiftId: Int? = null,

	@Json(name = "shiftStartDate")
	val shiftStartDate: String? = null,

	@Json(name = "shiftStartTime")
	val shiftStartTime: String? = null,

	@Json(name = "timeIn")
	val timeIn: String? = null,

	@Json(name = "timeout")
	val timeout: String? = null,

	@Json(name = "updatedFirstHalfStatus")
	val updatedFirstHalfStatus: String? = null,

	@Json(name = "updatedSecondHalfStatus")
	val updatedSecondHalfStatus: String? = null,

	@Json(name = "workingHours")
	val workingHours: String? = null
) : BaseDto<DayWiseAttendance> {
	// Text fields fall back to an empty string through orEmpty, and the in/out date strings go
	// through toClearanceDateTime. Hour and minute strings that are null or empty become 0 before
	// toSafeInt is reached, so both inTimeHours = null and inTimeHours = "" give 0. isLeave = null
	// also gives 0. The unnamed arguments bind by position: Kotlin accepts them after named ones
	// only when each named argument sits in its own slot. So the fixed "" is the eighth parameter,
	// and the two updated-half statuses must match the constructor's next two slots after the time
	// fields.
	override fun toDomainModel() = DayWiseAttendance(
		shiftStartTime = shiftStartTime.orEmpty(),
		shiftEndTime = shiftEndTime.orEmpty(),
		checkInTime = timeIn.orEmpty(),
		checkOutTime = timeout.orEmpty(),
		attendanceDate = attendanceDate.toClearanceDateTime(),
		fromDate = inDate.toClearanceDateTime(),
		toDate = outdate.toClearanceDateTime(),
		"",
		inTimeHours = if (inTimeHours.isNullOrEmpty()) 0 else inTimeHours.toSafeInt(),
		inTimeMinutes = if (inTimeMinutes.isNullOrEmpty()) 0 else inTimeMinutes.toSafeInt(),
		outTimeHours = if (outTimeHours.isNullOrEmpty()) 0 else outTimeHours.toSafeInt(),
		outTimeMinutes = if (outTimeMinutes.isNullOrEmpty()) 0 else outTimeMinutes.toSafeInt(),
		updatedFirstHalfStatus.orEmpty(),
		updatedSecondHalfStatus.orEmpty(),
		isLeave = isLeave ?: 0
	)
}
