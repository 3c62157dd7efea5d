/*
 * Holds an HRA entry's title, description, optional rent request and two flags, and writes them to
 * and reads them from an Android Parcel by hand. writeToParcel and CREATOR must keep the same
 * order: two strings, a 0/1 presence marker followed by the nested request, then both flags as
 * ints.
 */
package com.ellavia.domain.model.investment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class HraEntryItem(
    val title: String,
    val description: String,
    val hraRequest: InvestmentRequestRent? = null,
    val disableMode: Boolean = false,
    val documentRequired: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        if (hraRequest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hraRequest.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (disableMode) 1 else 0)
        parcel.writeInt(if (documentRequired) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<HraEntryItem> {
        override fun createFromParcel(parcel: Parcel): HraEntryItem {
            // Reads fields in write order. A marker of 0 gives null, and no nested request bytes
            // are read.
            return HraEntryItem(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<InvestmentRequestRent>().createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HraEntryItem?> {
            return arrayOfNulls(size)
        }

    }
}
