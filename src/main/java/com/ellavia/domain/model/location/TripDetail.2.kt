package com.ellavia.domain.model.location

/**
 * Status codes with no TripStatus match become INVALID, and missing addresses become empty
 * strings.
 */
fun TripDetail.map() = TripItemEntry(
    tripId = tripId,
    startTime = startTime.O(),
    endTime = endTime.O(),
    startStreetName = startLocation?.address ?: "",
    endStreetName = endLocation?.address ?: "",
    purpose = this@map.purpose,
    status = TripStatus.values().find { it.value == status }
        ?: TripStatus.INVALID,
    status2 = TripStatus.values().find { it.value == status }
        ?: TripStatus.INVALID,
    reportStatus = if (status == 0) {
        // Only status 0 is in progress. Any other code, even an unmatched one, counts as
        // completed.
        TripReportStatus.IN_PROGRESS
    } else {
        TripReportStatus.COMPLETED
    },
    isExpenseReceiptCreated = this@map.isExpenseReceiptCreated ?: false,
    distance = tripDistance.toLong(),
    startLocation = startLocation,
    endLocation = endLocation,
    travelled = statusName,
    source = tripSource
)
