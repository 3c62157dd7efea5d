/*
 * Holds one recent-request entry and turns it into an Android Parcel and back. The write and read
 * sides must use the same field order: id, menuId, count, title, date.
 */
package com.ellavia.domain.model.request

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

class RecentRequestItem(
    val id: Int,
        val menuId: Int,
    val count: Int = 1,
    val title: String,
        val date: Long = DateTime().millis
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(menuId)
        out.writeInt(count)
        out.writeString(title)
        out.writeLong(date)
    }

    class Creator : Parcelable.Creator<RecentRequestItem> {
        override fun createFromParcel(parcel: Parcel): RecentRequestItem {
            // Reads the values in the exact order writeToParcel wrote them. A null title makes the
            // !! throw.
            return RecentRequestItem(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<RecentRequestItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentRequestItem> = Creator()
    }
}
