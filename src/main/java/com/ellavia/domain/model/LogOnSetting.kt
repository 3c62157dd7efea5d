/*
 * Passes a sign-on configuration between Android components through a Parcel. writeToParcel writes
 * the seven fields in declaration order, with isActive stored as an int 1 or 0. CREATOR reads them
 * back in that same order.
 */
package com.ellavia.domain.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class LogOnSetting(
    val authorizationPath: String,
    val clientId: String,
    val isActive: Boolean,
    val logOffPath: String,
    val logOnType: Int,
    val redirectPath: String,
    val userPrincipalName: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authorizationPath)
        parcel.writeString(clientId)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(logOffPath)
        parcel.writeInt(logOnType)
        parcel.writeString(redirectPath)
        parcel.writeString(userPrincipalName)
    }


    /**
     * createFromParcel must mirror the write order exactly, because a Parcel has no field names.
     * Each `!!` throws if a string slot was read back as null.
     */
    companion object CREATOR : Parcelable.Creator<LogOnSetting> {
        override fun createFromParcel(parcel: Parcel): LogOnSetting {
            return LogOnSetting(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LogOnSetting?> = arrayOfNulls(size)
    }
}
