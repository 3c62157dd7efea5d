/*
 * Trip state for marking attendance: starting, ending, or neither.
 */
package com.ellavia.attendance

enum class MarkAttendanceTripStatus {
    StartTrip,
    EndTrip,
    None
}
