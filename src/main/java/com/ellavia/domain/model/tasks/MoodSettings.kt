/*
 * Holds the settings for a user's mood prompt and makes them Parcelable. Fields are written and
 * read in one fixed order, and booleans are stored as the int 1 or 0 and read back as true for any
 * nonzero value.
 */
package com.ellavia.domain.model.tasks

import android.os.Parcel
import android.os.Parcelable

data class MoodSettings(
    val settingId: Int,
    val enabled: Boolean,
    val frequency: Int,
    val weekDay: Int,
    val time: String,
    val anonymous: Boolean,
    val lastShowTime: Long = 0,
) : Parcelable {

    /**
     * Declared outside the constructor, so it is left out of equals, copy and the parcel, and a
     * copy rebuilt from a parcel starts as false.
     */
    var showToUser: Boolean = false

    class Creator : Parcelable.Creator<MoodSettings> {
        override fun createFromParcel(parcel: Parcel): MoodSettings {
            return MoodSettings(
                settingId = parcel.readInt(),
                enabled = parcel.readInt() != 0,
                frequency = parcel.readInt(),
                weekDay = parcel.readInt(),
                time = parcel.readString()!!,
                anonymous = parcel.readInt() != 0,
                lastShowTime = parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<MoodSettings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoodSettings> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(settingId)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(frequency)
        parcel.writeInt(weekDay)
        parcel.writeString(time)
        parcel.writeInt(if (anonymous) 1 else 0)
        parcel.writeLong(lastShowTime)
    }
}
