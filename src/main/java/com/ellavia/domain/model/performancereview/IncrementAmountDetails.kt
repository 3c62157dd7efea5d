/*
 * Holds one increment amount entry for an employee review level and implements Parcelable by hand
 * so it can be passed between Android components. writeToParcel writes the fields in constructor
 * order, and CREATOR reads them back in that same order. Any field that is added or moved must be
 * changed in both places. The amount and the pay date travel as Serializable objects.
 */
package com.ellavia.domain.model.performancereview

import android.os.Parcel
import android.os.Parcelable
import java.math.BigInteger
import org.joda.time.DateTime

data class IncrementAmountDetails(
    val sequenceNumber: Int,
    val payComponent: String,
    val isFinal: Boolean,
    val employeeReviewId: Int,
    val levelNumber: Int,
    val variableAmount: BigInteger,
    val payDate: DateTime,
    val documentFileVirtualPath: String,
    val documentFileName: String,
    val uploadedFileName: String,
    val remarks: String
) : Parcelable {
    /**
     * Short preview of the remarks. Text longer than 20 characters keeps its first 20 and gains
     * "...", so 25 characters become 23. The preview is computed again on construction, not
     * parcelled.
     */
    val comments = if (remarks.length > 20) {
        remarks.substring(0, 20) + "..."
    } else {
        remarks
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(sequenceNumber)
        out.writeString(payComponent)
        // The Boolean is written as 1 or 0. The reader treats any non-zero value as true.
        out.writeInt(if (isFinal) 1 else 0)
        out.writeInt(employeeReviewId)
        out.writeInt(levelNumber)
        out.writeSerializable(variableAmount)
        out.writeSerializable(payDate)
        out.writeString(documentFileVirtualPath)
        out.writeString(documentFileName)
        out.writeString(uploadedFileName)
        out.writeString(remarks)
    }

    companion object CREATOR : Parcelable.Creator<IncrementAmountDetails> {
        override fun createFromParcel(parcel: Parcel): IncrementAmountDetails {
            return IncrementAmountDetails(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as BigInteger,
                parcel.readSerializable() as DateTime,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<IncrementAmountDetails?> {
            return arrayOfNulls(size)
        }
    }
}
