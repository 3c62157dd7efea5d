/*
 * Holds one financial year's ids, bounding years and dates, and makes it Parcelable so it can
 * travel in an Android Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order, because a Parcel is read back by position.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcel
import android.os.Parcelable

import com.ellavia.domain.util.DateTimeUtil

import org.joda.time.DateTime

data class FinancialYear(
    val id: Int,
    val financialYearId: Int,
    val startYear: Int,
    val endYear: Int,
    val startDate: DateTime,
    val endDate: DateTime,
    val currentFinancialYear: Boolean,
    val name: String,
) : Parcelable {

    val date: String
        get() {
            // Uses only the years of startDate and endDate. For example, a 2023 start and a 2024
            // end give "2023-2024".
            return DateTimeUtil.formatDate(startDate, "YYYY") + "-" + DateTimeUtil.formatDate(
                endDate, "YYYY")
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(financialYearId)
        parcel.writeInt(startYear)
        parcel.writeInt(endYear)
        // DateTime is written through Java serialization, and createFromParcel casts it back.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        // The Boolean is stored as 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if (currentFinancialYear) 1 else 0)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinancialYear> = object : Parcelable.Creator<FinancialYear> {
            override fun createFromParcel(parcel: Parcel): FinancialYear {
                return FinancialYear(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readSerializable() as DateTime,
                    parcel.readSerializable() as DateTime,
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FinancialYear?> {
                return arrayOfNulls(size)
            }
        }
    }
}
