/*
 * Tax record written to an Android Parcel by hand: writeToParcel writes four fields, and Creator
 * reads them back in the same order.
 */
package com.ellavia.domain.model.expense

import android.os.Parcel
import android.os.Parcelable

data class Tax(
    val isActive: Boolean,
    val expenseTaxName: String,
    val expenseTaxId: Int,
    var selectedPosTaxName: Int = -1,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel values are read by position, so this write order must match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(expenseTaxName)
        parcel.writeInt(expenseTaxId)
        parcel.writeInt(selectedPosTaxName)
    }

    class Creator : Parcelable.Creator<Tax> {
        override fun createFromParcel(parcel: Parcel): Tax {
            // isActive is any non-zero int, matching the 1/0 written above; readString is asserted
            // non-null.
            return Tax(
                isActive = parcel.readInt() != 0,
                expenseTaxName = parcel.readString()!!,
                expenseTaxId = parcel.readInt(),
                selectedPosTaxName = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Tax?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Tax> = Creator()
    }
}
