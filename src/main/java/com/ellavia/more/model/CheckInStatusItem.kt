/*
 * Wraps a CalendarCheckIn as a chip whose colour and label come from the check-in. It is
 * Parcelable: the check-in is written first, then the selected flag as an int.
 */
package com.ellavia.more.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.ellavia.domain.model.IChip
import com.ellavia.domain.model.more.CalendarCheckIn

data class CheckInStatusItem(
    val item: CalendarCheckIn,
    override val selected: Boolean = false) : IChip, Parcelable {

    /**
     * Every item reports id 0, so the id cannot tell two items apart.
     */
    override val id: Int
        get() = 0

    /**
     * Color.parseColor throws IllegalArgumentException if the check-in colour is not a parsable
     * colour string.
     */
    override val bgColor: Int
        get() = Color.parseColor(item.color)

    override val chipText: String
        get() = "${item.punchDateTime} | ${item.codeDescription}"

    /**
     * Fields are read in the order writeToParcel writes them. The !! throws if the parcel holds a
     * null check-in.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(CheckInStatusItem::class.java.classLoader)!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(item, flags)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckInStatusItem> {
        override fun createFromParcel(parcel: Parcel): CheckInStatusItem {
            return CheckInStatusItem(parcel)
        }

        override fun newArray(size: Int): Array<CheckInStatusItem?> {
            return arrayOfNulls(size)
        }
    }
}
