/*
 * Carries a message, its validation type and an optional numeric code through a Parcel. The code
 * defaults to 0 rather than null, so null only appears when it is set explicitly.
 */
package com.ellavia.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MessageModelDetails(
    val message: String,
    val validationType: String,
    val messageCode: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(validationType)
        // A leading 0 marks a null code; otherwise 1 is written before the value
        if (messageCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(messageCode)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageModelDetails> {
        override fun createFromParcel(parcel: Parcel): MessageModelDetails {
            // The code slot reads the presence flag first and reads a second int only if the flag
            // is nonzero. For example, a code of 5 is written and read back as 1 then 5, and a
            // null is a lone 0.
            return MessageModelDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MessageModelDetails?> {
            return arrayOfNulls(size)
        }
    }

}
