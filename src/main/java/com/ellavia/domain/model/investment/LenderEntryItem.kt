/*
 * Pairs an investment request lender with a per-entry identifier and a disable flag, and
 * implements Parcelable by hand so it survives being passed between components.
 */
package com.ellavia.domain.model.investment

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID
import kotlinx.parcelize.parcelableCreator

data class LenderEntryItem(
    val uuid: String = UUID.randomUUID().toString(),
    val item: InvestmentRequestLender,
    val disableMode: Boolean = false,
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: the uuid, then the nested lender's fields through
     * its generated creator, then the flag, where any nonzero int means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcelableCreator<InvestmentRequestLender>().createFromParcel(parcel),
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        item.writeToParcel(parcel, flags)
        parcel.writeInt(if (disableMode) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LenderEntryItem> {
        override fun createFromParcel(parcel: Parcel): LenderEntryItem {
            return LenderEntryItem(parcel)
        }

        override fun newArray(size: Int): Array<LenderEntryItem?> {
            return arrayOfNulls(size)
        }
    }
}
