/*
 * Represents one day's shift and weekly-off assignment, parcelled field by field. LiveData copies
 * of the shift title, the weekly-off title and the selection flag hold edits. Both validators read
 * only that LiveData, so edits decide validity, not the constructor values. Parcelling writes the
 * constructor values, so LiveData edits are not carried through a parcel.
 */
package com.ellavia.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import java.util.UUID

data class AssignShiftItem(
    val id: String = UUID.randomUUID().toString(),
    val weekOffType: String = "",
    val shiftCode: String = "",
    val shiftCodeTitle: String = "",
    val weekOffTypeTitle: String = "",
    val attendanceDateTitle: String = "",
    val attendanceDate: String = "",
    val isSelectShift: Boolean = false,
    val fromMarkAttendance: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(weekOffType)
        parcel.writeString(shiftCode)
        parcel.writeString(shiftCodeTitle)
        parcel.writeString(weekOffTypeTitle)
        parcel.writeString(attendanceDateTitle)
        parcel.writeString(attendanceDate)
        // Booleans are written as 1 or 0 and read back as true when nonzero.
        parcel.writeInt(if (isSelectShift) 1 else 0)
        parcel.writeInt(if (fromMarkAttendance) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * These are set once from the constructor values. Later changes here do not change
     * shiftCodeTitle or the other properties.
     */
    val shiftValue = MutableLiveData(shiftCodeTitle)
    val weeklyOffValue = MutableLiveData(weekOffTypeTitle)
    val selectShiftCheck = MutableLiveData(isSelectShift)
    /**
     * Returns true only when the item is selected and both the shift and weekly-off titles are
     * non-empty.
     */
    fun validate(): Boolean {
        if (selectShiftCheck.value == true) {
            if (weeklyOffValue.value!!.isNotEmpty() && shiftValue.value!!.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    fun validateAttendanceStatus(): Boolean {
        if (selectShiftCheck.value == true) {
            // Works like validate but also rejects the title "None". For example, selected with
            // shift "A" and weekly off "None" gives false.
            if (weeklyOffValue.value!!.isNotEmpty() && shiftValue.value!!.isNotEmpty() && weeklyOffValue.value != "None" && shiftValue.value != "None") {
                return true
            }
        }
        return false
    }
    companion object CREATOR : Parcelable.Creator<AssignShiftItem> {
        override fun createFromParcel(parcel: Parcel): AssignShiftItem {
            // Reads in the same order writeToParcel writes: seven strings, then the two flags.
            return AssignShiftItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AssignShiftItem?> {
            return arrayOfNulls(size)
        }
    }
}
