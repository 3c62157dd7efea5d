/*
 * Parcels a nullable list of nullable attendance entries and an event type by hand. writeToParcel
 * and createFromParcel must handle the same fields in the same order, or reading goes out of step.
 */
package com.ellavia.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.ellavia.domain.model.inbox.DayWiseAttendance

/**
 * Holds a list of day-wise attendance entries together with the event type they are submitted with.
 */
data class ArOdDate(
    val list: List<DayWiseAttendance?>? = null,
    val eventType: SubmitEventType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = this.list
        // A leading 0 or 1 flag tells a null list apart from an empty one. For example, an empty
        // list writes 1 and then a size of 0.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (attendance in list) {
                // Each entry is preceded by a presence flag
                if (attendance == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    attendance.writeToParcel(parcel, flags)
                }
            }
        }
        // The enum is stored by name, so renaming a SubmitEventType constant stops the old name
        // from being read back.
        parcel.writeString(eventType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArOdDate> {
        override fun createFromParcel(parcel: Parcel): ArOdDate {
            var list: ArrayList<DayWiseAttendance?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // A 0 flag restores a null entry. Any other flag reads the entry with
                    // DayWiseAttendance's own creator, matching the write side.
                    list.add(if (parcel.readInt() == 0) null else DayWiseAttendance.CREATOR.createFromParcel(parcel))
                }
            }
            return ArOdDate(
                list,
                SubmitEventType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ArOdDate?> {
            return arrayOfNulls(size)
        }
    }
}
