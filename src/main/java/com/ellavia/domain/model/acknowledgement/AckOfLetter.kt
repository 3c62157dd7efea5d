/*
 * Holds the data for acknowledging a letter and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the nested EmployeeInfo and then seven strings in a fixed
 * order. The Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * both must change together.
 */
package com.ellavia.domain.model.acknowledgement

import android.os.Parcel
import android.os.Parcelable
import com.ellavia.domain.model.inbox.EmployeeInfo

data class AckOfLetter(
    val employeeInfo: EmployeeInfo,
    val acknowledgement: String,
    val letterUploadedFileName: String,
    val uploadedFileName: String,
    val letterUploadedFilePath: String,
    val signatureFileName: String,
    val signatureFilePath: String,
    val signatureText: String
) : Parcelable {
    /**
     * Reads by position, matching writeToParcel. Each !! throws if a null string was read.
     */
    constructor(parcel: Parcel) : this(
        EmployeeInfo.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // EmployeeInfo must read back exactly what it writes here, or every string after it
        // shifts.
        employeeInfo.writeToParcel(parcel, flags)
        parcel.writeString(acknowledgement)
        parcel.writeString(letterUploadedFileName)
        parcel.writeString(uploadedFileName)
        parcel.writeString(letterUploadedFilePath)
        parcel.writeString(signatureFileName)
        parcel.writeString(signatureFilePath)
        parcel.writeString(signatureText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the CREATOR name; newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<AckOfLetter> {
        override fun createFromParcel(parcel: Parcel): AckOfLetter {
            return AckOfLetter(parcel)
        }

        override fun newArray(size: Int): Array<AckOfLetter?> {
            return arrayOfNulls(size)
        }
    }

}
