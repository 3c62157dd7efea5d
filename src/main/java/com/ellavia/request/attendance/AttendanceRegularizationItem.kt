/*
 * Holds one day's regularization entry and flattens it to a Parcel. The entry carries the
 * attendance record, the comment, the type, error text, workplace, office and city choices, the
 * attachment name and path, and a selected flag. Fields are written and read in declaration order.
 * Kotlin evaluates constructor arguments left to right, so the reads in the secondary constructor
 * follow writeToParcel's order even though one argument is named.
 */
package com.ellavia.request.attendance

import android.os.Parcel
import android.os.Parcelable
import com.ellavia.domain.model.inbox.DayWiseAttendance
import com.ellavia.request.AttendanceRegularizationType

data class AttendanceRegularizationItem(
    val dayWiseAttendance: DayWiseAttendance?,
    val comment: String,
    val attendanceRegularizationType: AttendanceRegularizationType,
    val error: String = "",
    val workplaceId: Int? = null,
    val officeId: Int? = null,
    val cityCode: String? = null,
    val fileName: String = "",
    val filePath: String = "",
    val selected: Boolean
) :
    Parcelable {
    /**
     * Strings are unwrapped with !!, so a null in comment, type, error, fileName or filePath
     * throws NullPointerException, and only cityCode may come back null. The type is restored by
     * its enum name, so renaming a constant breaks parcels written under the old name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(AttendanceRegularizationItem::class.java.classLoader),
        parcel.readString()!!,
        attendanceRegularizationType = AttendanceRegularizationType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The record may be null, and it is read back with readParcelable using this class's class
        // loader.
        parcel.writeParcelable(dayWiseAttendance, flags)
        parcel.writeString(comment)
        parcel.writeString(attendanceRegularizationType.name)
        parcel.writeString(error)
        // Nullable ints use a presence flag. A null writes only 0, while a value such as 5 writes
        // 1 and then 5, and the reader checks the flag before taking the second int.
        if (workplaceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(workplaceId)
        }
        if (officeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(officeId)
        }
        // writeString accepts null here, which matches the read side, where this string has no !!.
        parcel.writeString(cityCode)
        parcel.writeString(fileName)
        parcel.writeString(filePath)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttendanceRegularizationItem> {
        override fun createFromParcel(parcel: Parcel): AttendanceRegularizationItem {
            return AttendanceRegularizationItem(parcel)
        }

        override fun newArray(size: Int): Array<AttendanceRegularizationItem?> {
            return arrayOfNulls(size)
        }
    }
}
