/*
 * City record that Android can pass through a Parcel. writeToParcel writes six strings and Creator
 * reads them back in the same order, passing each by position to the constructor, so any
 * reordering on one side silently swaps fields.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcel
import android.os.Parcelable

data class City(
    val activeStatus: String = "",
    val cityCode: String,
    val cityName: String,
    val countryCode: String = "",
    val stateCode: String = "",
    val stateName: String = ""
) : Parcelable {

    /**
     * Adds a "##" prefix unless cityName already starts with it, so "Pune" gives "##Pune" and
     * "##Pune" stays unchanged.
     */
    val name: String
        get() = if (cityName.startsWith("##")) cityName else StringBuilder("##").append(cityName).toString()

    companion object {
        // @JvmField makes CREATOR a static field, which Android looks up by name when unparceling.
        @JvmField
        val CREATOR: Parcelable.Creator<City> = Creator()
    }

    /**
     * Only the exact string "1" counts as active, so the empty default is inactive.
     */
    fun isActive() = activeStatus == "1"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activeStatus)
        parcel.writeString(cityCode)
        parcel.writeString(cityName)
        parcel.writeString(countryCode)
        parcel.writeString(stateCode)
        parcel.writeString(stateName)
    }

    class Creator : Parcelable.Creator<City> {
        /**
         * A null string in the parcel makes the non-null assertion throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = City(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<City?> = arrayOfNulls(size)
    }
}
