/*
 * Holds competency count and weightage settings for a goal sheet and makes them Parcelable. The
 * two Boolean fields are stored as 1 or 0 ints, and the six Int fields, including
 * enableSingleCompetencyWeightage, are written and read unchanged. createFromParcel must read the
 * fields in the same order that writeToParcel writes them.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcel
import android.os.Parcelable

data class GoalSheetCompetencyDetails(
    val enableNumberOfCompetency: Boolean,
    val enableSingleCompetencyWeightage: Int,
    val enableTotalCompetencyWeightage: Boolean,
    val maxSingleCompetencyWeightage: Int,
    val minNumberOfCompetency: Int,
    val minSingleCompetencyWeightage: Int,
    val numberOfCompetency: Int,
    val totalCompetencyWeightage: Int,
) : Parcelable {
    /**
     * Writes eight ints in declaration order, for example enableNumberOfCompetency = true and
     * enableSingleCompetencyWeightage = 2 become the ints 1 and then 2.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeInt(if (enableNumberOfCompetency) 1 else 0)
        writeInt(enableSingleCompetencyWeightage)
        writeInt(if (enableTotalCompetencyWeightage) 1 else 0)
        writeInt(maxSingleCompetencyWeightage)
        writeInt(minNumberOfCompetency)
        writeInt(minSingleCompetencyWeightage)
        writeInt(numberOfCompetency)
        writeInt(totalCompetencyWeightage)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GoalSheetCompetencyDetails> {
        /**
         * The Boolean slots treat any nonzero int as true, while the Int slots come back exactly
         * as written.
         */
        override fun createFromParcel(parcel: Parcel): GoalSheetCompetencyDetails {
            val goalSheetCompetencyDetails = GoalSheetCompetencyDetails(
                enableNumberOfCompetency = (parcel.readInt() != 0),
                enableSingleCompetencyWeightage = parcel.readInt(),
                enableTotalCompetencyWeightage = (parcel.readInt() != 0),
                maxSingleCompetencyWeightage = parcel.readInt(),
                minNumberOfCompetency = parcel.readInt(),
                minSingleCompetencyWeightage = parcel.readInt(),
                numberOfCompetency = parcel.readInt(),
                totalCompetencyWeightage = parcel.readInt(),
            )
            return goalSheetCompetencyDetails
        }

        /**
         * Gives the framework an all-null array of the requested size, which it fills when it
         * unparcels a list.
         */
        override fun newArray(size: Int): Array<GoalSheetCompetencyDetails?> {
            return arrayOfNulls(size)
        }
    }
}
