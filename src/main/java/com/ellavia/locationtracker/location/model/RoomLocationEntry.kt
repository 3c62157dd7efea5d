/*
 * Converts a stored location fix to and from the domain LocationItemEntry, copying eleven fields
 * by position in the same order both ways. Because the arguments are positional, reordering the
 * LocationItemEntry constructor would not break the build where neighbouring fields share a type,
 * such as the four latitude and longitude Doubles; it would silently swap their values.
 */
package com.ellavia.locationtracker.location.model

import com.ellavia.domain.model.location.LocationItemEntry

data class RoomLocationEntry(
    val id: Long,
    val tripId: String,
    val timeStamp: Long,
    val gpsLatitude: Double,
    val gpsLongitude: Double,
    val altitude: Double,
    val accuracy: Float,
    val correctedLatitude: Double,
    val correctedLongitude: Double,
    val isRecordSynced: Boolean,
    val address: String
) {
    fun toLocationItemEntry(): LocationItemEntry {
        return LocationItemEntry(
            id,
            tripId,
            timeStamp,
            gpsLatitude,
            gpsLongitude,
            altitude,
            accuracy,
            correctedLatitude,
            correctedLongitude,
            isRecordSynced,
            address
        )
    }

    companion object {
        /**
         * A null isLocationSynced becomes false. A round trip through this type therefore turns an
         * unknown sync state into not synced.
         */
        fun fromLocationItemEntry(input: LocationItemEntry): RoomLocationEntry {
            return RoomLocationEntry(
                input.id,
                input.tripId,
                input.timeStamp,
                input.gpsLatitude,
                input.gpsLongitude,
                input.altitude,
                input.accuracy,
                input.correctedLatitude,
                input.correctedLongitude,
                input.isLocationSynced ?: false,
                input.address
            )
        }
    }
}
