package com.ellavia.domain.model.location

/*
 * LocationItemEntry stores a location and its details.
 * */
data class LocationItemEntry(
    val id: Long,
    val tripId: String,
    val timeStamp: Long,
    val gpsLatitude: Double,
    val gpsLongitude: Double,
    val altitude: Double,
    val accuracy: Float,
    val correctedLatitude: Double,
    val correctedLongitude: Double,
    val isLocationSynced: Boolean? = false,
    var address: String,
)
