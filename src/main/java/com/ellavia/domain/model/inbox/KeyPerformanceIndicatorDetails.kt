/*
 * Holds the limits on how many key performance indicators may be entered and how their weightages
 * are bounded, and passes them between Android components as a Parcelable. writeToParcel writes
 * nine ints in declaration order, with booleans as 1 or 0. CREATOR.createFromParcel reads them
 * back in that same order.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcel
import android.os.Parcelable

data class KeyPerformanceIndicatorDetails(
    val enableNoOfKeyPerformance: Boolean,
    val enableSingleKeyPerformanceWeightage: Int,
    val enableTotalKeyPerformanceWeightage: Int,
    val isUnitOfMeasurementAndTargetMandatory: Boolean,
    val maxSingleKeyPerformanceWeightage: Int,
    val minNoOfKeyPerformance: Int,
    val minSingleKeyPerformanceWeightage: Int,
    val noOfKeyPerformance: Int,
    val totalKeyPerformanceWeightageWithinKeyResultArea: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KeyPerformanceIndicatorDetails> {
            override fun newArray(size: Int): Array<KeyPerformanceIndicatorDetails?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): KeyPerformanceIndicatorDetails {

                // The read order must match writeToParcel exactly, because the parcel stores no
                // field names; swapping two reads moves values into the wrong properties.
                return KeyPerformanceIndicatorDetails(
                    enableNoOfKeyPerformance = parcel.readInt() != 0,
                    enableSingleKeyPerformanceWeightage = parcel.readInt(),
                    enableTotalKeyPerformanceWeightage = parcel.readInt(),
                    isUnitOfMeasurementAndTargetMandatory = parcel.readInt() != 0,
                    maxSingleKeyPerformanceWeightage = parcel.readInt(),
                    minNoOfKeyPerformance = parcel.readInt(),
                    minSingleKeyPerformanceWeightage = parcel.readInt(),
                    noOfKeyPerformance = parcel.readInt(),
                    totalKeyPerformanceWeightageWithinKeyResultArea = parcel.readInt()
                )
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as ints: true writes 1, and any nonzero slot reads back as true through
        // readInt() != 0.
        parcel.writeInt(if (enableNoOfKeyPerformance) 1 else 0)
        parcel.writeInt(enableSingleKeyPerformanceWeightage)
        parcel.writeInt(enableTotalKeyPerformanceWeightage)
        parcel.writeInt(if (isUnitOfMeasurementAndTargetMandatory) 1 else 0)
        parcel.writeInt(maxSingleKeyPerformanceWeightage)
        parcel.writeInt(minNoOfKeyPerformance)
        parcel.writeInt(minSingleKeyPerformanceWeightage)
        parcel.writeInt(noOfKeyPerformance)
        parcel.writeInt(totalKeyPerformanceWeightageWithinKeyResultArea)
    }

}
