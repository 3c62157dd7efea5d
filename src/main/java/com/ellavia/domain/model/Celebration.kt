/*
 * Holds a named, optionally dated celebration with a drawable resource icon. It is flattened to
 * and from a Parcel by hand, so it can be passed between Android components.
 */
package com.ellavia.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

import org.joda.time.DateTime

data class Celebration(val id: Int, val name: String, val date: DateTime?, @DrawableRes val icon: Int) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The name must be non-null,
     * and the date comes back through Java serialization as a nullable DateTime.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readSerializable() as DateTime?,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeSerializable(date)
        parcel.writeInt(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Celebration> {
        override fun createFromParcel(parcel: Parcel): Celebration {
            return Celebration(parcel)
        }

        override fun newArray(size: Int): Array<Celebration?> {
            return arrayOfNulls(size)
        }
    }
}
