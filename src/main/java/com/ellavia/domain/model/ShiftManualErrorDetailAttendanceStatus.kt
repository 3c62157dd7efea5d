/*
 * Carries one employee's error message for an attendance date with its detail list, and implements
 * Parcelable by hand. writeToParcel writes five scalar fields in a fixed order, then the list as a
 * count plus each item's data. Creator.createFromParcel reads them back in that same order, so any
 * field change must touch both. @JvmField exposes CREATOR as the static field Android looks up.
 */
package com.ellavia.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ShiftManualErrorDetailAttendanceStatus(
    val attendanceDate: String,
    val employeeCode: String,
    val employeeId: Int,
    val employeeName: String,
    val errorMessage: String,
    val messageModelDetails: List<MessageModelDetails>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attendanceDate)
        parcel.writeString(employeeCode)
        parcel.writeInt(employeeId)
        parcel.writeString(employeeName)
        parcel.writeString(errorMessage)
        // The list is written as its size followed by each item's own parcel data.
        parcel.writeInt(messageModelDetails.size)
        for (item in messageModelDetails) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShiftManualErrorDetailAttendanceStatus> {
        override fun createFromParcel(parcel: Parcel): ShiftManualErrorDetailAttendanceStatus {
            // The !! throws if a null string sits here; writeToParcel never writes one, since all
            // fields are non-null.
            val attendanceDate = parcel.readString()!!
            val employeeCode = parcel.readString()!!
            val employeeId = parcel.readInt()
            val employeeName = parcel.readString()!!
            val errorMessage = parcel.readString()!!
            // A count of 2 leads to exactly two MessageModelDetails reads, each consuming what its
            // own writeToParcel wrote.
            val size = parcel.readInt()
            val messageModelDetails = ArrayList<MessageModelDetails>(size)
            for (i in 0 until size) {
                messageModelDetails.add(MessageModelDetails.CREATOR.createFromParcel(parcel))
            }
            return ShiftManualErrorDetailAttendanceStatus(
                attendanceDate,
                employeeCode,
                employeeId,
                employeeName,
                errorMessage,
                messageModelDetails
            )
        }

        override fun newArray(size: Int): Array<ShiftManualErrorDetailAttendanceStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShiftManualErrorDetailAttendanceStatus> = Creator()
    }
}
