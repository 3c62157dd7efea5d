/*
 * Carries a logon type through a Parcel, including an optional nested LogOnSetting. Scalars go
 * first, then a presence flag for the setting. CREATOR reads the flag and either returns null for
 * the setting or hands the same parcel on to LogOnSetting.CREATOR.
 */
package com.ellavia.domain.model

import android.os.Parcel
import android.os.Parcelable

data class LogonType(
    val domainCode: String?,
    val activeUser: Boolean,
    val singleSignOnEnable: Boolean,
    val logOnSetting: LogOnSetting?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(domainCode)
        parcel.writeInt(if (activeUser) 1 else 0)
        parcel.writeInt(if (singleSignOnEnable) 1 else 0)
        // The 0/1 flag is what lets the reader tell an absent setting from one whose fields follow
        // inline, with no length marker.
        if (logOnSetting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            logOnSetting.writeToParcel(parcel, flags)
        }
    }


    companion object CREATOR : Parcelable.Creator<LogonType> {
        override fun createFromParcel(parcel: Parcel): LogonType {
            return LogonType(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null
                else LogOnSetting.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LogonType?> {
            return arrayOfNulls(size)
        }
    }
}
