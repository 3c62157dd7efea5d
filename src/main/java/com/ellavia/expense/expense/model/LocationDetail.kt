package com.ellavia.expense.expense.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A mileage route as the map screen hands it back: its two ends and its distance (whole
 * kilometres, 0 until a route is shown).
 */
@Parcelize
data class LocationDetail(
    val origin: MapLocation,
    val destination: MapLocation,
    val distance: Long = 0L
) : Parcelable
