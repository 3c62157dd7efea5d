/*
 * Makes a receipt validation message and its type Parcelable by hand. writeToParcel writes both
 * strings, and the CREATOR field reads them back in the same order.
 */
package com.ellavia.domain.model.expense

import android.os.Parcel
import android.os.Parcelable

data class ReceiptValidationError(
    val messageType: String? = null,
    val validationMessage: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageType)
        parcel.writeString(validationMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReceiptValidationError> {
        override fun createFromParcel(parcel: Parcel): ReceiptValidationError {
            // Reads in the order writeToParcel wrote: messageType first, then validationMessage.
            // Changing either order alone would swap the two fields.
            return ReceiptValidationError(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ReceiptValidationError?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptValidationError> = Creator()
    }
}
