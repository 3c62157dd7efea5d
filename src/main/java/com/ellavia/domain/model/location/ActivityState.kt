/*
 * Movement activity kinds, each tied to a fixed integer code that is not contiguous.
 */
package com.ellavia.domain.model.location

enum class ActivityState(val value: Int) {
    IN_VEHICLE(0),
    ON_BICYCLE(1),
    ON_FOOT(2),
    STILL(3),
    UNKNOWN(4),
    WALKING(7),
    RUNNING(8)
}
