/*
 * Carries a named rating filter and its list of formula details across a Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order: codename, code id, detail count, each
 * detail through its own parcel methods, then isActive.
 */
package com.ellavia.domain.model.goals

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class CustomRatingFilter(
    val customCodename: String,
    val customRatingCodeId: Int,
    val customRatingFormulaDetails: List<CustomRatingFormulaDetail>,
    val isActive: Int
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(customCodename)
            writeInt(customRatingCodeId)
            // The list is written as its size followed by each item, without per-item null markers
            writeInt(customRatingFormulaDetails.size)
            customRatingFormulaDetails.forEach { it.writeToParcel(this, flags) }
            writeInt(isActive)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CustomRatingFilter> {
        override fun createFromParcel(parcel: Parcel): CustomRatingFilter {
            // The codename is written from a non-null String, so a null read here means the parcel
            // is out of step, and the assertion throws.
            val customCodename = parcel.readString()!!
            val customRatingCodeId = parcel.readInt()
            val size = parcel.readInt()
            // The count read just before sets both the list capacity and how many details are
            // read; a count of 3 consumes three detail records before isActive.
            val details = ArrayList<CustomRatingFormulaDetail>(size)
            repeat(size) { details.add(CustomRatingFormulaDetail.CREATOR.createFromParcel(parcel)) }
            return CustomRatingFilter(customCodename, customRatingCodeId, details, parcel.readInt())
        }

        override fun newArray(size: Int) = arrayOfNulls<CustomRatingFilter>(size)
    }
}
