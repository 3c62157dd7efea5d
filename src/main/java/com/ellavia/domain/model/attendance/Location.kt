package com.ellavia.domain.model.attendance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A place as latitude and longitude.
 */
@Parcelize
data class Location(
    val latitude: Double,
    val longitude: Double
) : Parcelable
