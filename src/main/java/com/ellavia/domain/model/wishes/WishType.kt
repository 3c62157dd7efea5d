/*
 * Describes one wish type by its name, count and id, and writes these three fields to a Parcel in
 * the order createFromParcel reads them back: name, count, then id.
 */
package com.ellavia.domain.model.wishes

import android.os.Parcel
import android.os.Parcelable

data class WishType(
    val wishesTypeName : String,
    val count : Int,
    val wishesTypeId : Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WishType> {
        override fun createFromParcel(parcel: Parcel): WishType {
            return WishType(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WishType?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wishesTypeName)
        parcel.writeInt(count)
        parcel.writeInt(wishesTypeId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
