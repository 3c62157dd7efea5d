/*
 * Holds the first-half and second-half status strings for one attendance date.
 */
package com.ellavia.domain.model.inbox

data class AttendanceStatusDetails(
    val firstHalfStatus: String,
    val secondHalfStatus: String,
    val attendanceDate: String
)
