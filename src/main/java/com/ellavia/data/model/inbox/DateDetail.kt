package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.OnDutyDateDetails
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class DateDetail(
    @Json(name = "actualTimeIn")
    val actualTimeIn: String? = null,
    @Json(name = "actualTimeout")
    val actualTimeout: String? = null,
    @Json(name = "attendanceDate")
    val attendanceDate: String? = null,
    @Json(name = "attendanceDayName")
    val attendanceDayName: String? = null,
    @Json(name = "dateId")
    val dateId: Int? = null,
    @Json(name = "employeeId")
    val employeeId: Int? = null,
    @Json(name = "onDutyRequestId")
    val onDutyRequestId: Int? = null,
    @Json(name = "punchDetails")
    val punchDetails: List<PunchDetail>? = null,
    @Json(name = "shiftCode")
    val shiftCode: String? = null,
    @Json(name = "shiftEndTime")
    val shiftEndTime: String? = null,
    @Json(name = "shiftId")
    val shiftId: Int? = null,
    @Json(name = "shiftName")
    val shiftName: String? = null,
    @Json(name = "shiftStartTime")
    val shiftStartTime: String? = null
) : BaseDto<OnDutyDateDetails> {
    /**
     * attendanceDate and the shift start and end fall back to DateTime(), the moment of mapping,
     * when their text is null or toClearanceDateTime yields null. For example, a missing
     * shiftEndTime becomes now. The actual times use ?. and may stay null. A null punchDetails
     * becomes an empty list. dateId, employeeId, onDutyRequestId and shiftId are not carried over.
     */
    override fun toDomainModel(): OnDutyDateDetails {
        return OnDutyDateDetails(
            attendanceDate = attendanceDate.toClearanceDateTime() ?: DateTime(),
            attendanceDayName = attendanceDayName.orEmpty(),
            shiftStartTime = shiftStartTime.toClearanceDateTime() ?: DateTime(),
            shiftEndTime = shiftEndTime.toClearanceDateTime() ?: DateTime(),
            checkInTime = actualTimeIn?.toClearanceDateTime(),
            checkOutTime = actualTimeout?.toClearanceDateTime(),
            shiftName = shiftName.orEmpty(),
            shiftCode = shiftCode.orEmpty(),
            punchDetails = punchDetails?.map { it.toDomainModel() }.orEmpty()
        )
    }
}
