/*
 * Describes how one calendar day is shown and how it behaves: enabled and greyed-out flags,
 * colours, hours, comp-off and check-in details, and the selection action. It travels through
 * Android Parcels with hand-written code. The secondary constructor must read values in exactly
 * the order writeToParcel writes them, so any field added on one side must be added at the same
 * position on the other.
 */
package com.ellavia.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.ellavia.domain.model.more.CalendarCheckIn
import com.ellavia.domain.model.more.DaySelection

import org.joda.time.DateTime

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class DayConfig(
    val dateTime: DateTime,
    val enabled: Boolean = true,
    val greyOut: Boolean = true,
    val info: String? = null,
    val color: Int = android.R.color.white,
    val action: DaySelection = DaySelection.None,
    val totalHours: String? = null,
    val showTotalHours: Boolean? = null,
    val showCompOff: Boolean? = null,
    val compOffDate: String? = null,
    val firstHalfStatusColor: String = "#ffffff",
    val secondHalfStatusColor: String = "#ffffff",
    val checkInInfo: List<CalendarCheckIn>? = null,
    val showLateCount: Boolean = false,
    val presentStatus: String = "",
) : Parcelable {
    /**
     * Nullable Booleans and the check-in list arrive with a 0/1 presence flag first. A flag of 0
     * yields null without reading a value, which keeps later reads aligned with what was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as DateTime,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        DaySelection.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else kotlin.run {
            // size followed by the items, without per-item null markers
            val size = parcel.readInt()
            // For example, a flag of 1 followed by a size of 2 reads exactly two CalendarCheckIn
            // entries, each through CalendarCheckIn's Parcelable creator.
            val list = ArrayList<CalendarCheckIn>(size)
            repeat(size) {
                list.add(parcelableCreator<CalendarCheckIn>().createFromParcel(parcel))
            }
            list
        },
        parcel.readInt() != 0,
        parcel.readString()!!,
    )

    /**
     * Gives only the day-of-month number with no padding; a dateTime on the 7th gives "7".
     */
    val text: String
        get() = dateTime.dayOfMonth.toString()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(dateTime)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(if (greyOut) 1 else 0)
        parcel.writeString(info)
        parcel.writeInt(color)
        // Stored by enum name and rebuilt with DaySelection.valueOf, which throws if the name
        // matches no constant.
        parcel.writeString(action.name)
        parcel.writeString(totalHours)
        // Writes 1 and then the value, or only 0 for null, matching the presence check in the
        // constructor.
        showTotalHours?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        showCompOff?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(compOffDate)
        parcel.writeString(firstHalfStatusColor)
        parcel.writeString(secondHalfStatusColor)
        checkInInfo?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (showLateCount) 1 else 0)
        parcel.writeString(presentStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DayConfig> {
        override fun createFromParcel(parcel: Parcel): DayConfig {
            return DayConfig(parcel)
        }

        override fun newArray(size: Int): Array<DayConfig?> {
            return arrayOfNulls(size)
        }
    }
}
