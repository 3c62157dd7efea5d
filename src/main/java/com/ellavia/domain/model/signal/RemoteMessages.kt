/*
 * Groups message texts under one type as a Parcelable; writeToParcel stores the enum name and then
 * the list, which CREATOR reads back in that same order.
 */
package com.ellavia.domain.model.signal

import android.os.Parcel
import android.os.Parcelable

data class RemoteMessages(
    val messageType: MessageType,
    val messages: List<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageType.name)
        parcel.writeStringList(messages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RemoteMessages> {
        override fun createFromParcel(parcel: Parcel): RemoteMessages {
            // valueOf throws on a name that matches no MessageType constant, and !! throws on a
            // null name or list.
            return RemoteMessages(
                MessageType.valueOf(parcel.readString()!!),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<RemoteMessages?> {
            return arrayOfNulls(size)
        }
    }

}
