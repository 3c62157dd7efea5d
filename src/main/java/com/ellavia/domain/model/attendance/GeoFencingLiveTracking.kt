/*
 * Maps the integer live-tracking code in CheckInSetting to a named mode.
 */
package com.ellavia.domain.model.attendance

enum class GeoFencingLiveTracking(val value: Int) {
    NONE(0),
    GEO_FENCING(1),
    LOCATION_TRACKING(2)
}
