/*
 * Holds an id, a text and a mutable selected flag, and implements Parcelable by hand.
 * writeToParcel writes id, text, then selected as 1 or 0. CREATOR reads the same three values in
 * that order, so both sides must change together.
 */
package com.ellavia.domain.model

import android.os.Parcelable

data class ItemIdText(
        val id: Int,
        val text: String,
        var selected: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemIdText> = object : Parcelable.Creator<ItemIdText> {
            override fun createFromParcel(source: android.os.Parcel): ItemIdText = ItemIdText(
                    source.readInt(),
                    source.readString()!!,
                    source.readInt() != 0
            )
            override fun newArray(size: Int): Array<ItemIdText?> = arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(text)
            writeInt(if (selected) 1 else 0)
        }
    }
}
