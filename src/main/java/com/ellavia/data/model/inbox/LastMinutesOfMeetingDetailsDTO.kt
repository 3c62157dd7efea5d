package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.OneToOne
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * Null ints become 0 and null strings become empty. requestDate goes through toClearanceDateTime
 * and falls back to DateTime(), the current instant, when that returns null, so a record with no
 * usable date gets the time of mapping.
 */
@JsonClass(generateAdapter = true)
data class LastMinutesOfMeetingDetailsDTO(
    @Json(name = "requestToEmployeeId")
    val requestToEmployeeId: Int?,
    @Json(name = "oneOnOneRequestId")
    val oneOnOneRequestId: Int?,
    @Json(name = "requestProgress")
    val requestProgress: String?,
    @Json(name = "requestPlan")
    val requestPlan: String?,
    @Json(name = "requestProblems")
    val requestProblems: String?,
    @Json(name = "otherMinutesOfMeeting")
    val otherMinutesOfMeeting: String?,
    @Json(name = "requestToEmployeeName")
    val requestToEmployeeName: String?,
    @Json(name = "requestDayId")
    val requestDayId: Int?,
    @Json(name = "requestAgenda")
    val requestAgenda: String?,
    @Json(name = "requestDate")
    val requestDate: String?,
    @Json(name = "requestTime")
    val requestTime: String?,
    @Json(name = "requestEndTime")
    val requestEndTime: String?
) : BaseDto<OneToOne> {
    // The last two OneToOne parameters keep their defaults.
    override fun toDomainModel() = OneToOne(
        requestToEmployeeId ?: 0,
        oneOnOneRequestId ?: 0,
        requestProgress.orEmpty(),
        requestPlan.orEmpty(),
        requestProblems.orEmpty(),
        otherMinutesOfMeeting.orEmpty(),
        requestToEmployeeName.orEmpty(),
        requestDayId ?: 0,
        requestAgenda.orEmpty(),
        requestDate.toClearanceDateTime() ?: DateTime(),
        requestTime.orEmpty(),
        requestEndTime.orEmpty()
    )
}
