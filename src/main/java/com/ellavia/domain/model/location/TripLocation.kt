/*
 * Represents a geographic point with an address, a text timestamp and a numeric timestamp. It is
 * parcelled field by field, and writeToParcel and createFromParcel must keep the same order.
 */
package com.ellavia.domain.model.location

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

data class TripLocation(
    val address: String,
    val lat: Double,
    val lng: Double,
    val timestamp: String,
    val timestampLong: Long = 0L
) : Parcelable {

    /**
     * Builds a new LatLng from lat and lng on each access.
     */
    val location: LatLng
        get() = LatLng(lat, lng)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TripLocation> {
            // Reads in write order. A null address or timestamp makes the !! throw.
            override fun createFromParcel(parcel: Parcel): TripLocation {
                val address       = parcel.readString()
                val lat           = parcel.readDouble()
                val lng           = parcel.readDouble()
                val timestamp     = parcel.readString()
                val timestampLong = parcel.readLong()
                return TripLocation(address!!, lat, lng, timestamp!!, timestampLong)
            }
            override fun newArray(size: Int): Array<TripLocation?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    /**
     * This order defines the parcel layout that the reader expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(timestamp)
        parcel.writeLong(timestampLong)
    }
}
