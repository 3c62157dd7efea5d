/*
 * Holds a location error record as it is stored. It is built only from the domain
 * LocationErrorItemEntry, and no reverse conversion is shown.
 */
package com.ellavia.locationtracker.location.model

import com.ellavia.domain.model.location.LocationErrorItemEntry

data class RoomLocationErrorEntry(
    val id: Long,
    val tripId: String,
    val timeStamp: Long,
    val error: String,
    val reason: String,
    val sync: Boolean
) {
    companion object {
        /**
         * The domain errorDesc is stored in reason.
         */
        fun fromLocationErrorItemEntry(input: LocationErrorItemEntry): RoomLocationErrorEntry {
            return RoomLocationErrorEntry(
                input.id,
                input.tripId,
                input.timeStamp,
                input.error,
                input.errorDesc,
                input.sync
            )
        }
    }
}
