/*
 * Enum of fixed string keys for latitude, longitude and stopping tracking.
 */
package com.ellavia.essentials.const_

enum class LocationConstants(val value: String) {
    LATITUDE("Latitude"),
    LONGITUDE("Longitude"),
    STOP_TRACKING("stop_tracking")
}
