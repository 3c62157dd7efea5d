package com.ellavia.domain.model.location

import com.google.android.gms.maps.model.LatLng

data class TripInfo(
    val tripItemEntry: TripItemEntry,
    val distanceInMeters: Float,
    val startLocation: LatLng? = null,
    val endLocation: LatLng? = null
) {
    /**
     * Only FINISHED counts as completed. INVALID and other statuses do not.
     */
    val completed get() = tripItemEntry.status == TripStatus.FINISHED
    val distanceKm get() = distanceInMeters / 1000
    // up to now while the trip runs (no end time yet)
    val timeTakenMin get() = ((if (tripItemEntry.endTime > 0) tripItemEntry.endTime else System.currentTimeMillis()) - tripItemEntry.startTime) / 60_000
}
