/*
 * Carries a review id, employee id and key performance name between Android components as a
 * Parcelable, so writeToParcel and createFromParcel must keep the same field order.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcel
import android.os.Parcelable

data class PerformanceReviewCheckInHistoryRequest(
    val performaceReviewId: Int,
    val employeeId: Int,
    val keyPerformanceName: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PerformanceReviewCheckInHistoryRequest> = Creator()
    }

    class Creator : Parcelable.Creator<PerformanceReviewCheckInHistoryRequest> {
        /**
         * Reads the two ints and then the string in the order writeToParcel wrote them, and fails
         * if the string comes back null.
         */
        override fun createFromParcel(source: Parcel): PerformanceReviewCheckInHistoryRequest =
            PerformanceReviewCheckInHistoryRequest(
                source.readInt(),
                source.readInt(),
                source.readString()!!
            )

        override fun newArray(size: Int): Array<PerformanceReviewCheckInHistoryRequest?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(performaceReviewId)
        writeInt(employeeId)
        writeString(keyPerformanceName)
    }
}
