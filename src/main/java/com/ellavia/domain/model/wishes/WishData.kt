/*
 * Bundles a list of WishItem values with a list of WishType values and writes both to a Parcel,
 * each list prefixed by its size.
 */
package com.ellavia.domain.model.wishes

import android.os.Parcel
import android.os.Parcelable

data class WishData(
   val wishes : List<WishItem>,
   val wishListCount : List<WishType>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WishData> {
        override fun createFromParcel(parcel: Parcel): WishData {
            return WishData(
                List(parcel.readInt()) { WishItem.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { WishType.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<WishData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(wishes.size)
        wishes.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(wishListCount.size)
        wishListCount.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }
}
