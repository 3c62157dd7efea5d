package com.ellavia.expense.expense.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A place of a mileage route: its name (merchant) and its coordinates as "lat,lng" (address).
 */
@Parcelize
data class MapLocation(val merchant: String, val address: String) : Parcelable {
    val lat: String
        get() = address.substringBefore(",")

    val long: String
        get() = address.substringAfter(",", "")
}
