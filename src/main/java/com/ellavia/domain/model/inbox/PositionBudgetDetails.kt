/*
 * Carries a position budget's salary, experience and opening figures through Android Parcels with
 * hand-written code, and derives a month range label. writeToParcel and the nested Creator must
 * agree on field order, and the companion exposes that Creator as CREATOR.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcel
import android.os.Parcelable
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class PositionBudgetDetails(
    val budgetRequestId: String = "",
    val fromMonth: Int = 0,
    val fromYear: Int = 0,
    val jobTitle: String = "",
    val maximumExperience: Double = 0.0,
    val maximumSalary: Double = 0.0,
    val minimumExperience: Double = 0.0,
    val minimumSalary: Double = 0.0,
    val numberOfOpening: Int = 0,
    val positionOwnerEmployeeId: Int = 0,
    val toMonth: Int = 0,
    val toYear: Int = 0
):Parcelable{
    /**
     * Empty unless all four month and year fields are positive; each side is pinned to the 14th at
     * noon and formatted as MMM/yyyy, so fromMonth 3 and toMonth 5 give two such labels joined by
     * " - ". A month above 12 makes the Joda DateTime constructor throw.
     */
    val budgetChip: String
        get() = if(((fromMonth > 0) && (fromYear > 0)) && ((toMonth > 0) && (toYear > 0)))
        "${DateTimeUtil.formatDate(DateTime(fromYear,fromMonth, 14, 12, 0, 0, 0),"MMM/yyyy")} - ${DateTimeUtil.formatDate(DateTime(toYear,toMonth, 14, 12, 0, 0, 0),"MMM/yyyy")}"
    else ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position,
     * so both sequences must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(budgetRequestId)
            writeInt(fromMonth)
            writeInt(fromYear)
            writeString(jobTitle)
            writeDouble(maximumExperience)
            writeDouble(maximumSalary)
            writeDouble(minimumExperience)
            writeDouble(minimumSalary)
            writeInt(numberOfOpening)
            writeInt(positionOwnerEmployeeId)
            writeInt(toMonth)
            writeInt(toYear)
        }
    }

    class Creator : Parcelable.Creator<PositionBudgetDetails> {
        override fun createFromParcel(parcel: Parcel): PositionBudgetDetails {
            // The !! holds only because both String properties are non-nullable and were written
            // non-null.
            return PositionBudgetDetails(parcel.readString()!!,parcel.readInt(),parcel.readInt(),parcel.readString()!!,parcel.readDouble(),parcel.readDouble(),parcel.readDouble(),parcel.readDouble(),parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<PositionBudgetDetails?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PositionBudgetDetails> = Creator()
    }
}
