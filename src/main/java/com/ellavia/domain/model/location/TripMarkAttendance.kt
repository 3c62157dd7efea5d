/*
 * Records an attendance mark for a trip: its address, time, location type and an optional
 * coordinate.
 */
package com.ellavia.domain.model.location

import com.google.android.gms.maps.model.LatLng
import com.ellavia.domain.util.DateTimeUtil

import org.joda.time.DateTime

data class TripMarkAttendance (
    val tripId               : String,
    val address              : String,
    val date                 : DateTime,
    val locationType         : LocationType,
    val latLng               : LatLng?
) {
    /**
     * The result is day/month/year, then a comma, then 12-hour time with an AM/PM marker.
     */
    val formattedDate: String
    get() = DateTimeUtil.formatDate(date, "dd/MM/yyyy , h:mm a")
}
