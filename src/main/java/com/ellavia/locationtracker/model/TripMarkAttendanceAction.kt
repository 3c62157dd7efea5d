/*
 * Lists the user actions on a trip row, each of which carries the row it concerns.
 */
package com.ellavia.locationtracker.model

sealed class TripMarkAttendanceAction(val item: MarkAttendanceTrip) {
    /**
     * Expand and collapse keep the adapter position of the row.
     */
    class ExpandAction(item: MarkAttendanceTrip, val position: Int) : TripMarkAttendanceAction(item)
    class CollapseAction(item: MarkAttendanceTrip, val position: Int) :
        TripMarkAttendanceAction(item)

    class ViewMapAction(item: MarkAttendanceTrip, position: Int) : TripMarkAttendanceAction(item)
}
