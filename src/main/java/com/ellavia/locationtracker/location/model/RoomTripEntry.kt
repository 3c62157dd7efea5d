/*
 * Maps a stored trip to and from the domain TripItemEntry. Trip status, remote status and source
 * are stored as raw values and are turned back into enums on the way out.
 */
package com.ellavia.locationtracker.location.model

import com.ellavia.domain.model.location.TripItemEntry
import com.ellavia.domain.model.location.TripReportStatus
import com.ellavia.domain.model.location.TripSource
import com.ellavia.domain.model.location.TripStatus

data class RoomTripEntry(
    val tripId: String,
    val tripGuid: String?,
    val startTime: Long,
    val endTime: Long,
    val status: Int,
    val statusRemote: Int,
    val startAddress: String?,
    val endAddress: String?,
    val purpose: String?,
    val tripSource: String
) {
    /**
     * A status or statusRemote value that matches no TripStatus becomes INVALID. The report status
     * is always NEW and statusString is always empty, because neither is stored. Any tripSource
     * other than the MARK_ATTENDANCE value, including an unknown one, reads back as EXPENSE.
     */
    fun toTripItemEntry(): TripItemEntry {
        return TripItemEntry(
            tripId,
            tripGuid,
            startTime,
            endTime,
            TripStatus.values().find { it.value == status } ?: TripStatus.INVALID,
            TripStatus.values().find { it.value == statusRemote } ?: TripStatus.INVALID,
            TripReportStatus.NEW,
            startAddress,
            endAddress,
            purpose,
            statusString = "",
            tripSource = if (tripSource == TripSource.MARK_ATTENDANCE.value) TripSource.MARK_ATTENDANCE else TripSource.EXPENSE
        )
    }

    companion object {
        /**
         * The report status and statusString are dropped here, so a round trip resets them.
         */
        fun fromTripItemEntry(input: TripItemEntry): RoomTripEntry {
            return RoomTripEntry(
                input.tripId,
                input.tripGuid,
                input.startTime,
                input.endTime,
                input.status.value,
                input.statusRemote.value,
                input.startAddress,
                input.endAddress,
                input.purpose,
                input.tripSource.value
            )
        }
    }
}
