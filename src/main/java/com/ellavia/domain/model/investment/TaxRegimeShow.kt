/*
 * Carries the tax-regime display settings for a financial year and parcels them field by field, in
 * declaration order.
 */
package com.ellavia.domain.model.investment

import android.os.Parcel
import android.os.Parcelable

data class TaxRegimeShow(
    val considerConfirmInvestment: Boolean,
    val financialYear: String,
    val showTaxRegime: Int,
    val taxRegime: String,
) : Parcelable {
    /**
     * Reads must mirror the order in writeToParcel; the boolean travels as 1 or 0, and both
     * strings are asserted non-null, so a null string in the parcel throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (considerConfirmInvestment) 1 else 0)
        parcel.writeString(financialYear)
        parcel.writeInt(showTaxRegime)
        parcel.writeString(taxRegime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaxRegimeShow> {
        override fun createFromParcel(parcel: Parcel): TaxRegimeShow {
            return TaxRegimeShow(parcel)
        }

        override fun newArray(size: Int): Array<TaxRegimeShow?> {
            return arrayOfNulls(size)
        }
    }
}
