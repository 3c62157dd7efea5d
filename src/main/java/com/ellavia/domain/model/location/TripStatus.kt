/*
 * Pairs each trip status with an integer code, with INVALID taking -1.
 */
package com.ellavia.domain.model.location

enum class TripStatus(val value: Int) {
    INVALID(-1),
    STARTED(0),
    FINISHED(1),
    IN_PROGRESS(2),
    COMPLETED_WITH_RECEIPT(5)
}
