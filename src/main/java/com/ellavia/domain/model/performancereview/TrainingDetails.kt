/*
 * Holds one training entry from an employee review and makes it Parcelable. Fields are written in
 * declaration order, with the EmployeeInfo nested second, and createFromParcel reads them back in
 * the same sequence.
 */
package com.ellavia.domain.model.performancereview

import android.os.Parcel
import android.os.Parcelable
import com.ellavia.domain.model.inbox.EmployeeInfo

data class TrainingDetails(val dueDays: Int,
val employeeDetails: EmployeeInfo,
val employeeReviewId: Int,
val levelNumber: Int,
val reviewUserEmployeeId: Int,
val sequenceNo: Int,
val trainingName: String,
val trainingRemarks: String) : Parcelable {
    /**
     * Recomputed on each access; a dueDays of 7 gives "7".
     */
    val dueDaysString: String
        get() = dueDays.toString()

    companion object CREATOR : Parcelable.Creator<TrainingDetails> {
        override fun createFromParcel(parcel: Parcel): TrainingDetails {
            // dueDays comes before the nested EmployeeInfo here, unlike in SalaryIncrementDetails,
            // because the read order must match writeToParcel exactly.
            return TrainingDetails(parcel.readInt(),
                EmployeeInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TrainingDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dueDays)
        employeeDetails.writeToParcel(parcel, flags)
        parcel.writeInt(employeeReviewId)
        parcel.writeInt(levelNumber)
        parcel.writeInt(reviewUserEmployeeId)
        parcel.writeInt(sequenceNo)
        // Both strings are non-null properties, so the two reads in createFromParcel get values
        // back.
        parcel.writeString(trainingName)
        parcel.writeString(trainingRemarks)
    }

    override fun describeContents(): Int {
        return 0
    }
}
