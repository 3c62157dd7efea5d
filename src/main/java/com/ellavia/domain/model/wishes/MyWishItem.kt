/*
 * Holds a count, a WishingStatus and a list of WishItem values, and flattens them into an Android
 * Parcel. The reader must consume fields in exactly the order writeToParcel emits them: count,
 * status name, item count, then each item.
 */
package com.ellavia.domain.model.wishes

import android.os.Parcel
import android.os.Parcelable

data class MyWishItem(
    val count : Int,
    val type : WishingStatus,
    val wishes : List<WishItem>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MyWishItem> {
        override fun createFromParcel(parcel: Parcel): MyWishItem {
            return MyWishItem(
                parcel.readInt(),
                WishingStatus.valueOf(parcel.readString()!!),
                List(parcel.readInt()) { WishItem.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<MyWishItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(type.name)
        parcel.writeInt(wishes.size)
        wishes.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }
}
