/*
 * Holds one trip row with its expand state and waypoints, which are loaded later.
 */
package com.ellavia.locationtracker.model

import com.ellavia.domain.model.location.TripItemEntry
import com.ellavia.domain.model.location.TripMarkAttendance

/**
 * By default a row is collapsed, with no waypoints and not loaded.
 */
data class MarkAttendanceTrip(
    val tripItemEntry: TripItemEntry,
    val itemState: RecyclerViewState = RecyclerViewState.COLLAPSE,
    val wayPointList: List<TripMarkAttendance>? = null,
    val wayPointLoaded: Boolean = false
)
