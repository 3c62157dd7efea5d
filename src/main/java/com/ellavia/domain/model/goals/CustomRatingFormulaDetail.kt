/*
 * Describes one step of a rating formula: a display value and a from–to range on the rating scale,
 * with sequence number, formula id, description and active flag. The formatted getters pass each
 * scale value through toCorrectValue on every access. The Parcel methods write and read the eight
 * fields in one fixed order, so a detail can stand alone or sit nested inside a
 * CustomRatingFilter's parcel.
 */
package com.ellavia.domain.model.goals

import android.os.Parcel
import android.os.Parcelable
import com.ellavia.domain.util.toCorrectValue

data class CustomRatingFormulaDetail(
    val customRatingCodeId: Int,
    val displayRatingScale: Double,
    val fromRatingScale: Double,
    val sequenceNo: Int,
    val toRatingScale: Double,
    val formulaId: Int,
    val scaleDescription: String,
    val isActive: Int
) : Parcelable {

    val displayRatingScaleFormatted: String
        get() = displayRatingScale.toCorrectValue()
    val fromRatingScaleFormatted: String
        get() = fromRatingScale.toCorrectValue()
    val toRatingScaleFormatted: String
        get() = toRatingScale.toCorrectValue()

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(customRatingCodeId)
            writeDouble(displayRatingScale)
            writeDouble(fromRatingScale)
            writeInt(sequenceNo)
            writeDouble(toRatingScale)
            writeInt(formulaId)
            writeString(scaleDescription)
            writeInt(isActive)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CustomRatingFormulaDetail> {
        /**
         * Arguments follow writeToParcel's order. Swapping two reads of the same type, such as the
         * first two doubles, would not fail but would exchange displayRatingScale and
         * fromRatingScale.
         */
        override fun createFromParcel(parcel: Parcel) = CustomRatingFormulaDetail(
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<CustomRatingFormulaDetail>(size)
    }
}
