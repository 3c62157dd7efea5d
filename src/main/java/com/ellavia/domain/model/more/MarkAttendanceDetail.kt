/*
 * Holds one attendance punch with its photos, source and location, and derives a coordinate label
 * and an hour-minute punch time.
 */
package com.ellavia.domain.model.more

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class MarkAttendanceDetail(
    val punchTime: DateTime,
    val remarks: String,
    val uploadedPhotoOneName: String,
    val uploadedPhotoOnePath: String,
    val uploadedPhotoTwoName: String,
    val uploadedPhotoTwoPath: String,
    val attendanceSource: String,
    val attendanceType: String,
    val latitude: Double,
    val longitude: Double,
    val geoAccuracy: Double,
    val geoLocation: String,
) {
    /**
     * The two values are joined with a hyphen, so 12.5 and -3.2 give "12.5--3.2".
     */
    val coordinates: String
        get() = "$latitude-$longitude"

    val lastCheckIn: String
        get() = DateTimeUtil.formatDate(punchTime, "HH:mm")
}
