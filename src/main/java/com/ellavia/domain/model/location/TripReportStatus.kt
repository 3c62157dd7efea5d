/*
 * Pairs each trip report state with an integer code, skipping 1 and 4.
 */
package com.ellavia.domain.model.location

enum class TripReportStatus(val value: Int) {
    NEW(0),
    IN_PROGRESS(2),
    COMPLETED(3),
    COMPLETED_WITH_RECEIPT(5),
    FAILED(6)
}
