/*
 * Holds one employee's leave record as a Parcelable and derives display strings for its date range
 * and day count. The private Parcel constructor must read fields in the same order that
 * writeToParcel writes them, starting with the nested EmployeeInfo, and CREATOR calls that
 * constructor.
 */
package com.ellavia.domain.model.widgets

import android.os.Parcel
import android.os.Parcelable
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.toCorrectValue
import org.joda.time.DateTime

data class LeaveDetail(
    val employeeInfo: EmployeeInfo,
    val fromDateHalfDayType: String,
    val isOnLeave: Boolean,
    val leaveCode: String,
    val leaveFromDate: DateTime,
    val leaveNoOfDays: Double,
    val leaveToDate: DateTime,
    val toDateHalfDayType: String
) : Parcelable {
    /**
     * Computed once at construction and not parcelled, so it is rebuilt from the two dates after
     * unparcelling.
     */
    val date =
        DateTimeUtil.formatDate(leaveFromDate, "dd/MM/yyyy") + " to " + DateTimeUtil.formatDate(
            leaveToDate,
            "dd/MM/yyyy"
        )
    val leaveDays = leaveNoOfDays.toCorrectValue() + " DAYS"

    /**
     * A null string in the parcel makes the !! assertions throw, and any non-zero int reads back
     * as true.
     */
    private constructor(parcel: Parcel) : this(
        employeeInfo = EmployeeInfo.CREATOR.createFromParcel(parcel),
        fromDateHalfDayType = parcel.readString()!!,
        isOnLeave = parcel.readInt() != 0,
        leaveCode = parcel.readString()!!,
        leaveFromDate = parcel.readSerializable() as DateTime,
        leaveNoOfDays = parcel.readDouble(),
        leaveToDate = parcel.readSerializable() as DateTime,
        toDateHalfDayType = parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        employeeInfo.writeToParcel(parcel, flags)
        parcel.writeString(fromDateHalfDayType)
        parcel.writeInt(if (isOnLeave) 1 else 0)
        parcel.writeString(leaveCode)
        parcel.writeSerializable(leaveFromDate)
        parcel.writeDouble(leaveNoOfDays)
        parcel.writeSerializable(leaveToDate)
        parcel.writeString(toDateHalfDayType)
    }

    override fun describeContents(): Int {
        return 0
    }

    val plannedLeaveType: PlannedLeaveType
        get() {
            // Only the start date's code decides the result: "SH" and "FH" give half days, any
            // other value gives FullDay, and toDateHalfDayType plays no part.
            return if (fromDateHalfDayType == "SH") PlannedLeaveType.SecondHalfDay
            else if (fromDateHalfDayType == "FH") PlannedLeaveType.FirstHalfDay
            else PlannedLeaveType.FullDay
        }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeaveDetail> = object : Parcelable.Creator<LeaveDetail> {
            override fun createFromParcel(parcel: Parcel): LeaveDetail {
                return LeaveDetail(parcel)
            }

            override fun newArray(size: Int): Array<LeaveDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
