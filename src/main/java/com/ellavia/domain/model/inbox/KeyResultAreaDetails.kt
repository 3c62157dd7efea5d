/*
 * Holds the limits that govern key result areas (counts and weightage bounds) and passes them
 * between Android components as a Parcelable. writeToParcel and createFromParcel must handle the
 * same eight ints in the same order.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcel
import android.os.Parcelable

data class KeyResultAreaDetails(
    val enableNoOfKeyResultArea: Boolean,
    val enableSingleKeyResultAreaWeightage: Int,
    val enableTotalKeyResultAreaWeightage: Boolean,
    val maxSingleKeyResultAreaWeightage: Int,
    val minNoOfKeyResultArea: Int,
    val minSingleKeyResultAreaWeightage: Int,
    val noOfKeyResultArea: Int,
    val totalKeyResultAreaWeightage: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans go into the parcel as 1 or 0 and come back through != 0, so any nonzero int
        // reads back as true.
        parcel.writeInt(if (enableNoOfKeyResultArea) 1 else 0)
        // enableSingleKeyResultAreaWeightage is an Int despite its name, so it is copied unchanged
        // rather than converted.
        parcel.writeInt(enableSingleKeyResultAreaWeightage)
        parcel.writeInt(if (enableTotalKeyResultAreaWeightage) 1 else 0)
        parcel.writeInt(maxSingleKeyResultAreaWeightage)
        parcel.writeInt(minNoOfKeyResultArea)
        parcel.writeInt(minSingleKeyResultAreaWeightage)
        parcel.writeInt(noOfKeyResultArea)
        parcel.writeInt(totalKeyResultAreaWeightage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeyResultAreaDetails> {
        override fun createFromParcel(parcel: Parcel): KeyResultAreaDetails {
            // Arguments are read positionally in the constructor's order, which matches the write
            // order above; reordering either side shifts every later field.
            return KeyResultAreaDetails(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<KeyResultAreaDetails?> {
            // The framework calls this to size arrays of this type, and every slot starts as null.
            return arrayOfNulls(size)
        }
    }
}
