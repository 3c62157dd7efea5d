/*
 * Pairs an employee review id with its cycle period text and makes it Parcelable, writing both
 * fields to a Parcel and reading them back through CREATOR.
 */
package com.ellavia.domain.model.performance

import android.os.Parcel
import android.os.Parcelable

data class ReviewPeriod(
    var employeeReviewId: Int,
    var reviewCyclePeriod: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(employeeReviewId)
        parcel.writeString(reviewCyclePeriod)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewPeriod> {
        override fun createFromParcel(parcel: Parcel): ReviewPeriod {
            // Reads in the same order writeToParcel wrote them; a null string here throws.
            return ReviewPeriod(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReviewPeriod?> {
            return arrayOfNulls(size)
        }
    }
}
