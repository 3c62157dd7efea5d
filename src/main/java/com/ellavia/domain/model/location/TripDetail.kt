/*
 * Converts trip records in two steps: the companion map turns an EllaViaTripDetail into a
 * TripDetail, and the extension map turns a TripDetail into a TripItemEntry. The start and end
 * points are packed into TripLocation values that hold an address, coordinates, a formatted time
 * string and epoch milliseconds. Integer statuses are matched against enum values, with a fallback
 * used when nothing matches.
 */
package com.ellavia.domain.model.location

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class TripDetail(
    val endLocation: TripLocation?,
    val endTime: DateTime,
    val isExpenseReceiptCreated: Boolean?,
    val purpose: String,
    val startLocation: TripLocation?,
    val startTime: DateTime,
    val status: Int,
    val tripDistance: Double,
    val tripId: String,
    val statusName: String,
    val tripSource: TripSource
) {

    companion object {
        /**
         * Both locations are always built here, even though the fields allow null. Any nonzero
         * expense receipt kilometer id marks the receipt as created.
         */
        fun map(data: EllaViaTripDetail): TripDetail {
            return data.run {
                TripDetail(
                    endLocation = TripLocation(
                        lastAddress,
                        lastLatitude,
                        lastLongitude,
                        DateTimeUtil.getTimeStampString(lastTimestamp),
                        lastTimestamp.millis
                    ),
                    endTime = lastTimestamp,
                    isExpenseReceiptCreated = expenseReceiptKilometerId != 0,
                    purpose = title,
                    startLocation = TripLocation(
                        startAddress,
                        startLatitude,
                        startLongitude,
                        DateTimeUtil.getTimeStampString(startTimestamp),
                        startTimestamp.millis
                    ),
                    startTime = startTimestamp,
                    status = status,
                    tripDistance = distance.toDouble(),
                    tripId = tripId,
                    statusName = statusName,
                    tripSource = tripSource
                )
            }
        }
    }
}

/**
 * Distance is truncated, so 12.9 becomes 12. A null location gives an empty address, and a null
 * receipt flag gives false. Both status fields get the same TripStatus, or INVALID when no value
 * matches.
 */
fun TripDetail.map() = TripItemEntry(
    tripId = tripId,
    startTime = startTime.millis,
    endTime = endTime.millis,
    startAddress = startLocation?.address ?: "",
    endAddress = endLocation?.address ?: "",
    purpose = this@map.purpose,
    status = TripStatus.values().find { it.value == status }
        ?: TripStatus.INVALID,
    statusRemote = TripStatus.values().find { it.value == status }
        ?: TripStatus.INVALID,
    tripReportStatus = if (status == 0) {
        // Only status 0 counts as in progress; any other value, unknown ones included, reports
        // completed.
        TripReportStatus.IN_PROGRESS
    } else {
        TripReportStatus.COMPLETED
    },
    isExpenseReceiptCreated = this@map.isExpenseReceiptCreated ?: false,
    distance = tripDistance.toLong(),
    startLocation = startLocation,
    endLocation = endLocation,
    statusString = statusName,
    tripSource = tripSource
)
