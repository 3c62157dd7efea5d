/*
 * Describes one multi-factor method (its id, channel, detail and whether it is used) and passes it
 * between components through a Parcel. The write order is id, type, detail, isUsed, and CREATOR
 * reads in that same order.
 */
package com.ellavia.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MFAAuthWay(
    val id: Int,
    val type: MFAAuthType,
    val detail: String,
    val isUsed: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The enum is stored by its name, and valueOf restores it; an unrecognised name throws
        // IllegalArgumentException when the object is rebuilt.
        parcel.writeString(type.name)
        parcel.writeString(detail)
        parcel.writeInt(if (isUsed) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MFAAuthWay> {
        override fun createFromParcel(parcel: Parcel): MFAAuthWay {
            return MFAAuthWay(
                id = parcel.readInt(),
                type = MFAAuthType.valueOf(parcel.readString()!!),
                detail = parcel.readString()!!,
                isUsed = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MFAAuthWay?> {
            return arrayOfNulls(size)
        }
    }
}
