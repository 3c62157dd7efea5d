/*
 * Holds one employee's salary increment entry from a review and makes it Parcelable. writeToParcel
 * writes the nested EmployeeInfo and then the six own fields in a fixed order, and
 * createFromParcel reads them back in that same order.
 */
package com.ellavia.domain.model.performancereview

import android.os.Parcel
import android.os.Parcelable
import com.ellavia.domain.model.inbox.EmployeeInfo

data class SalaryIncrementDetails(val employeeDetails: EmployeeInfo,
val employeeReviewId: Int,
val reviewUserEmployeeId: Int,
val isSeparationPending: String,
val incrementType: String,
val incrementAmount : Int,
val levelNumber : Int) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SalaryIncrementDetails> {
        override fun createFromParcel(parcel: Parcel): SalaryIncrementDetails {
            // The nested EmployeeInfo is read first, mirroring writeToParcel; changing the order
            // on either side would misread every field after it.
            return SalaryIncrementDetails(EmployeeInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<SalaryIncrementDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        employeeDetails.writeToParcel(parcel, flags)
        parcel.writeInt(employeeReviewId)
        parcel.writeInt(reviewUserEmployeeId)
        parcel.writeString(isSeparationPending)
        parcel.writeString(incrementType)
        parcel.writeInt(incrementAmount)
        parcel.writeInt(levelNumber)
    }

    override fun describeContents(): Int {
        return 0
    }
}
