/*
 * Holds one wish with its sender's EmployeeInfo and derives display strings from the raw fields at
 * construction. It round-trips through a Parcel by writing each field in a fixed order that
 * createFromParcel reads back in the same sequence.
 */
package com.ellavia.domain.model.wishes

import android.os.Parcel
import android.os.Parcelable
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class WishItem(
    val id : String,
    val message : String,
    val replied : Boolean,
    val wishesType : String,
    val wishesTypeId : Int,
    val yearCount : Int,
    val date : DateTime,
    val wishStatus : Boolean,
    val wishesMessage : String,
    val employeeInfo: EmployeeInfo
):Parcelable {
    /**
     * Appends an ordinal suffix, so a yearCount of 22 gives "22nd" and 12 gives "12th".
     */
    val yearCountFormat = yearCount.toString()+yearCount.dayOfMonthSuffix
    val yearCountValue = "$yearCountFormat $wishesType"
    /**
     * True only for type ids 2 and 3.
     */
    val isYearCountEnable = ((wishesTypeId == 2) || (wishesTypeId == 3))

    /**
     * Computed once when the item is built, so it reflects the date passed to the constructor.
     */
    val dateTime = DateTimeUtil.formatDate(date, "dd/MM/yyyy, hh:mm aa")


    /**
     * Returns "Name (#Code)" only when both parts are non-empty, otherwise an empty string; for
     * example, name A and code 7 give "A (#7)".
     */
    fun getNameWithCode(): String {
        val employeeName: String = employeeInfo.employeeName
        val employeeCode: String = employeeInfo.employeeCode
        if (employeeName!!.isNotEmpty() && employeeCode!!.isNotEmpty()) {
            return "$employeeName (#$employeeCode)"
        }
        return ""
    }

    companion object CREATOR : Parcelable.Creator<WishItem> {
        override fun createFromParcel(parcel: Parcel): WishItem {
            return WishItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as DateTime,
                parcel.readInt() != 0,
                parcel.readString()!!,
                EmployeeInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WishItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(message)
        // Booleans travel as ints, 1 for true and 0 for false.
        parcel.writeInt(if (replied) 1 else 0)
        parcel.writeString(wishesType)
        parcel.writeInt(wishesTypeId)
        parcel.writeInt(yearCount)
        parcel.writeSerializable(date)
        parcel.writeInt(if (wishStatus) 1 else 0)
        parcel.writeString(wishesMessage)
        employeeInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
