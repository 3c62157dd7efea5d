package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.AttendanceDateDetails
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class DateDetailDto(
    @Json(name = "actualTimeIn") val actualTimeIn: String? = null,
    @Json(name = "actualTimeout") val actualTimeout: String? = null,
    @Json(name = "attendanceDate") val attendanceDate: String? = null,
    @Json(name = "attendanceDayName") val attendanceDayName: String? = null,
    @Json(name = "attendanceRegularizationId") val attendanceRegularizationId: Int? = null,
    @Json(name = "dateId") val dateId: Int? = null,
    @Json(name = "employeeId") val employeeId: Int? = null,
    @Json(name = "punchDetails") val punchDetails: List<PunchDetailDto>? = null,
    @Json(name = "shiftCode") val shiftCode: String? = null,
    @Json(name = "shiftEndTime") val shiftEndTime: String? = null,
    @Json(name = "shiftId") val shiftId: Int? = null,
    @Json(name = "shiftName") val shiftName: String? = null,
    @Json(name = "shiftStartTime") val shiftStartTime: String? = null
): BaseDto<AttendanceDateDetails> {

    /**
     * Only seven fields reach the domain model; the regularization, date, employee and shift
     * identifiers, the shift code and the shift name are read from JSON but not carried over here.
     */
    override fun toDomainModel(): AttendanceDateDetails {
        return AttendanceDateDetails(
            attendanceDate = attendanceDate.toClearanceDateTime() ?: DateTime(),
            attendanceDayName = attendanceDayName.orEmpty(),
            shiftStartTime = shiftStartTime?.toClearanceDateTime() ?: DateTime(),
            shiftEndTime = shiftEndTime?.toClearanceDateTime() ?: DateTime(),
            checkInTime = actualTimeIn?.toClearanceDateTime(),
            checkOutTime = actualTimeout?.toClearanceDateTime(),
            punchDetails = punchDetails?.map {
                it.toDomainModel()
            } ?: emptyList()
        )
    }

}
