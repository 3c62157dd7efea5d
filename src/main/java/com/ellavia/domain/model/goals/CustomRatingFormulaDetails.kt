/*
 * Holds one row of a custom rating formula, a from/to range and a display rating kept as strings,
 * and mirrors each into LiveData that a form can edit. updateError runs three validators, each
 * writing a string resource id into its own error holder, then checks numerically that from does
 * not exceed to. equals and hashCode use only the constructor values, so the LiveData copies do
 * not affect them. writeToParcel and Creator write and read fields in one fixed order, with an int
 * flag before each nullable number or boolean.
 */
package com.ellavia.domain.model.goals

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.R
import java.util.UUID

/**
 * id defaults to a fresh random UUID, so two rows built from the same values are unequal unless
 * the same id is passed in.
 */
data class CustomRatingFormulaDetails(
    val customRatingCodeId: Int,
    val sequenceNo:Int? = null,
    val fromRatingScale: String,
    val toRatingScale: String,
    val displayRatingScale: String,
    val isShowRemoveIcon: Boolean? = null,
    val id : String? = UUID.randomUUID().toString()
) : Parcelable {
    /**
     * These start from the constructor strings, but later edits change only the LiveData, never
     * the constructor properties used by equals and the parcel.
     */
    val fromRatingScaleVal = MutableLiveData(fromRatingScale)
    val toRatingScaleVal = MutableLiveData(toRatingScale)
    val displayRatingScaleVal = MutableLiveData(displayRatingScale)
    /**
     * -1 marks a field never validated; the validators rely on it to stay silent about an empty
     * field the user has not touched yet.
     */
    val errorFrom = MutableLiveData(-1)
    val errorTo = MutableLiveData(-1)
    val errorRating = MutableLiveData(-1)

    fun updateError(): Boolean {
        val fromValue = fromRatingScaleVal.value.orEmpty()
        val toValue = toRatingScaleVal.value.orEmpty()

        // All three validators run before the results are combined, so every error holder is
        // refreshed even when an earlier one fails.
        val isValidDisplayRating = validateDisplayRating()
        val isValidFromVal = validateFromVal()
        val isValidToVal = validateToVal()

        return if (isValidDisplayRating && isValidFromVal && isValidToVal) {
            // Example: from "5.5" and to "3" pass the format checks, then 5.5 > 3 puts the error
            // on errorTo and returns false.
            if (fromValue.toDouble() > toValue.toDouble()) {
                errorTo.value = R.string.achievement_must_be_greater_than_to
                false
            } else {
                true
            }
        } else {
            false
        }
    }

    // A value is invalid when it has a '.' followed by no digits or by more than two.
    private fun validateDisplayRating(): Boolean {
        val value = displayRatingScaleVal.value.orEmpty()
        val helperText = if (value.isNotEmpty()) {
            (value.contains('.') && (value.substringAfter('.')
                .isEmpty() || value.substringAfter('.')
                .length > 2)).takeIf { it }?.run {
                R.string.invalid_input
            } ?: R.string.empty
        } else if (errorRating.value == -1) {
            return false
        } else {
            R.string.invalid_field
        }
        errorRating.value = helperText
        // R.string.empty serves as the no-error marker, so "4.25" passes while "4." and "4.123"
        // fail.
        return helperText == R.string.empty
    }

    /**
     * Same rules as validateDisplayRating, applied to the from value and errorFrom.
     */
    private fun validateFromVal(): Boolean {
        val value = fromRatingScaleVal.value.orEmpty()
        val helperText = if (value.isNotEmpty()) {
            (value.contains('.') && (value.substringAfter('.')
                .isEmpty() || value.substringAfter('.')
                .length > 2)).takeIf { it }?.run {
                R.string.invalid_input
            } ?: R.string.empty
        } else if (errorFrom.value == -1) {
            return false
        } else {
            R.string.invalid_field
        }
        errorFrom.value = helperText
        return helperText == R.string.empty
    }

    /**
     * Same rules as validateDisplayRating, applied to the to value and errorTo.
     */
    private fun validateToVal(): Boolean {
        val value = toRatingScaleVal.value.orEmpty()
        val helperText = if (value.isNotEmpty()) {
            (value.contains('.') && (value.substringAfter('.')
                .isEmpty() || value.substringAfter('.')
                .length > 2)).takeIf { it }?.run {
                R.string.invalid_input
            } ?: R.string.empty
        } else if (errorTo.value == -1) {
            return false
        } else {
            R.string.invalid_field
        }
        errorTo.value = helperText
        return helperText == R.string.empty
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomRatingFormulaDetails) return false

        if (customRatingCodeId != other.customRatingCodeId) return false
        if (sequenceNo != other.sequenceNo) return false
        if (fromRatingScale != other.fromRatingScale) return false
        if (toRatingScale != other.toRatingScale) return false
        if (displayRatingScale != other.displayRatingScale) return false
        if (isShowRemoveIcon != other.isShowRemoveIcon) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Mixes the same fields equals compares, with 31 as multiplier and 0 for nulls, so equal rows
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = customRatingCodeId.hashCode()
        result = (31 * result) + (sequenceNo?.hashCode() ?: 0)
        result = (31 * result) + fromRatingScale.hashCode()
        result = (31 * result) + toRatingScale.hashCode()
        result = (31 * result) + displayRatingScale.hashCode()
        result = (31 * result) + (isShowRemoveIcon?.hashCode() ?: 0)
        result = (31 * result) + (id?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(customRatingCodeId)
        // A 0 flag stands for null; a 1 flag is followed by the value, and createFromParcel reads
        // the flag first.
        if (sequenceNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sequenceNo)
        }
        parcel.writeString(fromRatingScale)
        parcel.writeString(toRatingScale)
        parcel.writeString(displayRatingScale)
        if (isShowRemoveIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The boolean travels as 1 or 0 after its presence flag.
            parcel.writeInt((if (isShowRemoveIcon) 1 else 0))
        }
        parcel.writeString(id)
    }

    class Creator : Parcelable.Creator<CustomRatingFormulaDetails> {
        /**
         * Reads mirror writeToParcel's order exactly; the three range strings are asserted
         * non-null.
         */
        override fun createFromParcel(
            source: Parcel
        ) = CustomRatingFormulaDetails(
            source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString()
        )

        override fun newArray(
            size: Int
        ): Array<CustomRatingFormulaDetails?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomRatingFormulaDetails> = Creator()
    }
}
