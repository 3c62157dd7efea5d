/*
 * Holds one attendance punch request as immutable data and derives display text from it:
 * coordinates, period days, punch and request dates, a source label, and flags for attached photos
 * and a face id. Dates go through DateTimeUtil with the file's pattern constants, and no state
 * changes, so the getters can be called in any order.
 */
package com.ellavia.domain.model.inbox

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

private const val DATE_FORMAT = "dd/MM/yyyy"
private const val MOBILE = "Mobile"
private const val PUNCHING_DATE_FORMAT = "dd/MM/yyyy, HH:mm"
private const val WEB = "Web"

data class MarkAttendance(
    val attendanceSource: String,
    val attendanceType: String,
    val geoAccuracy: String,
    val geoLocation: String,
    val ipAddress: String,
    val isConditionalWorkflow: Int,
    val isLocationMissing: Boolean,
    val isPhotoMissing: Boolean,
    val isSpecificPeriod: Boolean,
    val latitude: String,
    val longitude: String,
    val punchDayName: String,
    val punchTime: DateTime,
    val remarks: String,
    val requestStatus: Int,
    val specificPeriodDays: Int,
    val specificPeriodTillDate: DateTime,
    val uploadedPhotoOneName: String,
    val uploadedPhotoOnePath: String,
    val uploadedPhotoTwoName: String,
    val uploadedPhotoTwoPath: String,
    val employeeInfo: EmployeeInfo,
    val workplaceId: Int,
    val officeId: Int,
    val cityCode: String,
    val workplaceName: String,
    val officeName: String,
    val cityName: String,
    val faceId: String
) {
    enum class SourceType(val id: String) {
        WEB("W"),
        NONE("")
    }

    fun getCoordinates(): String {
        // Gives "-" only when both values are empty; if just one is empty the result still has the
        // comma, for example ", 77.5".
        return if (latitude.isEmpty() && longitude.isEmpty()) "-" else "$latitude, $longitude"
    }

    /**
     * Zero days yields an empty string, while 5 yields "5".
     */
    fun getDays() = if (specificPeriodDays != 0) specificPeriodDays.toString() else ""

    fun getPunchDate() = DateTimeUtil.formatDate(punchTime, PUNCHING_DATE_FORMAT)
    /**
     * Uses the same punchTime as getPunchDate but keeps only the date part.
     */
    fun getRequestDate() = DateTimeUtil.formatDate(punchTime, DATE_FORMAT)

    /**
     * The code "W" maps to "Web" and an empty code maps to "-"; any other value, including an
     * unknown one, is shown as "Mobile".
     */
    fun getSource() = when (attendanceSource) {
        SourceType.WEB.id -> WEB
        SourceType.NONE.id -> "-"
        else -> MOBILE
    }

    fun isAddImage() = uploadedPhotoOnePath.isNotEmpty() || uploadedPhotoTwoPath.isNotEmpty()
    /**
     * The literal text "null" is treated the same as an empty face id.
     */
    fun isFaceId() = faceId.isNotEmpty() && faceId != "null"
}
