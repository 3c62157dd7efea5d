/*
 * Carries one day's attendance record: shift times, check-in and check-out times, a date range,
 * half-day status codes and a leave flag. It can be passed between Android components through
 * Parcel, with the secondary constructor reading fields back in the order writeToParcel writes
 * them. The getters turn the raw fields into display text and a DaySelection. When actual times
 * are missing, they fall back to the shift times.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcel
import android.os.Parcelable
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.more.DaySelection
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class DayWiseAttendance(
    /**
     * Shift Interval
     */
    val shiftStartTime: String = "",
    val shiftEndTime: String = "",

    val checkInTime: String = "",
    val checkOutTime: String = "",

    val attendanceDate: DateTime? = null,
    val fromDate: DateTime? = null,
    val toDate: DateTime? = null,
    val attendanceRemarks: String = "",

    val inTimeHours: Int = 0,
    val inTimeMinutes: Int = 0,
    val outTimeHours: Int = 0,
    val outTimeMinutes: Int = 0,

    val updatedFirstHalfStatus: String = "",
    val updatedSecondHalfStatus: String = "",
    val isLeave: Int = 0
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field must change both places together. A string slot that comes back null
     * makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as DateTime?,
        parcel.readSerializable() as DateTime?,
        parcel.readSerializable() as DateTime?,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shiftStartTime)
        parcel.writeString(shiftEndTime)
        parcel.writeString(checkInTime)
        parcel.writeString(checkOutTime)
        // Joda DateTime is Serializable, so nullable dates go through writeSerializable rather
        // than as strings.
        parcel.writeSerializable(attendanceDate)
        parcel.writeSerializable(fromDate)
        parcel.writeSerializable(toDate)
        parcel.writeString(attendanceRemarks)
        parcel.writeInt(inTimeHours)
        parcel.writeInt(inTimeMinutes)
        parcel.writeInt(outTimeHours)
        parcel.writeInt(outTimeMinutes)
        parcel.writeString(updatedFirstHalfStatus)
        parcel.writeString(updatedSecondHalfStatus)
        parcel.writeInt(isLeave)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Splits an "HH:mm" shift time on ':' and returns one numeric part, for example "18:30" gives
     * 18 here and 30 from the minutes variant. Text without a colon gives 0.
     */
    private fun getEndTimeHoursSpit(): Int {
        var hours = 0
        if (shiftEndTime.isNotEmpty() && shiftEndTime.contains(":")) {
            val times = shiftEndTime.split(":")
            hours = if (times.isNotEmpty()) times.first().toSafeInt() else 0
        }
        return hours
    }

    private fun getEndTimeMinutesSpit(): Int {
        var minutes = 0
        if (shiftEndTime.isNotEmpty() && shiftEndTime.contains(":")) {
            val times = shiftEndTime.split(":")
            minutes = if (times.size > 1) times[1].toSafeInt() else 0
        }
        return minutes
    }

    private fun getStartTimeHoursSpit(): Int {
        var hours = 0
        if (shiftStartTime.isNotEmpty() && shiftStartTime.contains(":")) {
            val times = shiftStartTime.split(":")
            hours = if (times.isNotEmpty()) times.first().toSafeInt() else 0
        }
        return hours
    }

    private fun getStartTimeMinutesSpit(): Int {
        var minutes = 0
        if (shiftStartTime.isNotEmpty() && shiftStartTime.contains(":")) {
            val times = shiftStartTime.split(":")
            minutes = if (times.size > 1) times[1].toSafeInt() else 0
        }
        return minutes
    }

    fun getDaySelection(): DaySelection {
        // Only the status codes decide the result. If both codes are empty, isLeave == 1 still
        // gives None. HO is checked before WO, and WO before L, so first "WO" with second "HO"
        // gives Holiday.
        if (updatedFirstHalfStatus.isNotEmpty() || updatedSecondHalfStatus.isNotEmpty()) {
            if (updatedFirstHalfStatus == "HO" || updatedSecondHalfStatus == "HO") {
                return DaySelection.Holiday
            } else if (updatedFirstHalfStatus == "WO" || updatedSecondHalfStatus == "WO") {
                return DaySelection.WeekOff
            } else if (updatedFirstHalfStatus == "L" || updatedSecondHalfStatus == "L" || isLeave == 1) {
                return DaySelection.Leave
            }
        }
        return DaySelection.None
    }

    fun getCheckInDisplayTime(): String {
        // Pads single digits, so 9 hours 5 minutes shows "09:05". A stored 0:00 counts as "no
        // check-in" and falls back to the shift start text.
        val hoursIn = if (inTimeHours < 10) "0$inTimeHours" else "$inTimeHours"
        val minutesIn = if (inTimeMinutes < 10) "0$inTimeMinutes" else "$inTimeMinutes"
        return if (inTimeHours > 0 || inTimeMinutes > 0)
            "$hoursIn:$minutesIn"
        else
            shiftStartTime
    }

    fun getCheckOutDisplayTime(): String {
        // Same padding as check-in, for example 17:00 gives "17:00". A stored 0:00 falls back to
        // the shift end text.
        val hoursOut = if (outTimeHours < 10) "0$outTimeHours" else "$outTimeHours"
        val minutesOut = if (outTimeMinutes < 10) "0$outTimeMinutes" else "$outTimeMinutes"
        return if (outTimeHours > 0 || outTimeMinutes > 0)
            "$hoursOut:$minutesOut"
        else
            shiftEndTime
    }

    fun getDateInterval(): String {
        // Both ends use dd/MM/yyyy. A one-day range such as 03/04/2024 to 03/04/2024 collapses to
        // a single date, and otherwise the text reads "from - to".
        val front = fromDate?.let { DateTimeUtil.formatDate(it, "dd/MM/yyyy") }.toString()
        val last = toDate?.let { DateTimeUtil.formatDate(it, "dd/MM/yyyy") }.toString()
        return if (front == last) {
            front
        } else {
            "$front - $last"
        }
    }

    /**
     * Shift Interval
     */
    fun getShiftInterval(): String = "$shiftStartTime - $shiftEndTime"

    /**
     * Timeline
     */
    fun getTimeCheckIn(): String = if (checkInTime.isEmpty()) "--:--" else checkInTime
    fun getTimeCheckOut(): String = if (checkOutTime.isEmpty()) "--:--" else checkOutTime
    /**
     * The "--:--" placeholders never reach this interval, because it falls back to the shift
     * interval unless both check times are present.
     */
    fun getTimeInterval(): String =
        if (checkInTime.isNotEmpty() && checkOutTime.isNotEmpty())
            "${getTimeCheckIn()} - ${getTimeCheckOut()}"
        else getShiftInterval()

    /**
     * Android looks up a static CREATOR field to rebuild instances, so the companion must keep
     * this name.
     */
    companion object CREATOR : Parcelable.Creator<DayWiseAttendance> {
        override fun createFromParcel(parcel: Parcel): DayWiseAttendance {
            return DayWiseAttendance(parcel)
        }

        override fun newArray(size: Int): Array<DayWiseAttendance?> {
            // The array is only allocated, and the framework fills it.
            return arrayOfNulls(size)
        }
    }
}
