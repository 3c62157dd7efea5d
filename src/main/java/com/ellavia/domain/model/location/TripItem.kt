/*
 * Closed set of trip rows: a heading, a trip entry, or an attendance detail.
 */
package com.ellavia.domain.model.location

sealed class TripItem {
    data class Heading(val heading: Int) : TripItem()

    data class TripEntryItem(
        val tripItemEntry: TripItemEntry
    ) : TripItem()

    /**
     * Its tripItemEntry field holds an EllaViaTripDetail, not a TripItemEntry.
     */
    data class TripAttendanceEntryItem(
        val tripItemEntry: EllaViaTripDetail
    ) : TripItem()
}
