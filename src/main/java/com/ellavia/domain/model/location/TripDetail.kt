package com.ellavia.domain.model.location

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

/**
 * startLocation and endLocation are nullable, but map always fills both.
 */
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
         * Any nonzero expenseReceiptKilometerId counts as a created receipt, so
         * isExpenseReceiptCreated is never null from here.
         */
        fun map(data: EllaViaTripDetail): TripDetail {
            return data.run {
                // The end fields come from the last* values. Each location's time string is built
                // from the same timestamp as endTime or startTime.
                TripDetail(
                    endLocation = TripLocation(
                        lastAddress,
                        lastLatitude,
                        lastLongitude,
                        DateTimeUtil.getTimeStampString(lastTimestamp),
                        lastTimestamp.O()
                    ),
                    endTime = lastTimestamp,
                    isExpenseReceiptCreated = expenseReceiptKilometerId != 0,
                    purpose = title,
                    startLocation = TripLocation(
                        startAddress,
                        startLatitude,
                        startLongitude,
                        DateTimeUtil.getTimeStampString(startTimestamp),
                        startTimestamp.O()
                    ),
                    startTime = startTimestamp,
                    status = status,
                    tripDistance = distance,
                    tripId = tripId,
                    statusName = statusName,
                    tripSource = tripSource
                )
            }
        }
    }
}
