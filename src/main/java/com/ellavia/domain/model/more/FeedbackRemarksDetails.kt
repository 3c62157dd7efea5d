/*
 * Lets a feedback record pass between Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel and createFromParcel must handle the five fields in the same order
 * and types, or values shift.
 */
package com.ellavia.domain.model.more

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class FeedbackRemarksDetails(
    val feedbackActionId: Int,
    val feedbackByEmployeeId: Int,
    val feedbackDate: DateTime,
    val feedbackRating: Int,
    val feedbackRemarks: String
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(feedbackActionId)
        parcel.writeInt(feedbackByEmployeeId)
        // Joda DateTime is Serializable, so it goes through the slower serialization path rather
        // than a primitive write.
        parcel.writeSerializable(feedbackDate)
        parcel.writeInt(feedbackRating)
        parcel.writeString(feedbackRemarks)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android Parcelable contract requires the companion to be named CREATOR to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<FeedbackRemarksDetails> {
        override fun createFromParcel(parcel: Parcel): FeedbackRemarksDetails {
            // The reads mirror the write order. A null remarks string fails here at the not-null
            // assertion.
            return FeedbackRemarksDetails(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as DateTime,
                parcel.readInt(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FeedbackRemarksDetails?> {
            return arrayOfNulls(size)
        }
    }
}
