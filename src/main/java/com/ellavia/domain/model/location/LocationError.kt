/*
 * Location failure kinds, each with a short code string and a readable reason message.
 */
package com.ellavia.domain.model.location

enum class LocationError(val code: String, val reason: String) {

    PERMISSION("LE_001", "Location permission not granted"), GPS_DISABLED(
        "LE_002",
        "GPS is disabled"
    ),
    BATTERY_OPTIMISATION("LE_003", "Battery optimisation is enabled")
}
