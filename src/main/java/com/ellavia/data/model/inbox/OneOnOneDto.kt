package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.OneToOne
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * Tells Moshi to look up an adapter class for this type by name, which is OneOnOneDtoJsonAdapter;
 * that adapter must follow the constructor's parameter order and defaults.
 */
@JsonClass(generateAdapter = true)
data class OneOnOneDto(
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
    val requestEndTime: String?,
    @Json(name = "lastMinutesOfMeetingDetails")
    val lastMinutesOfMeetingDetails : LastMinutesOfMeetingDetailsDTO? = null,
    @Json(name = "employeeDetails")
    val employeeDetails: EmployeeDetailsOneToOneDto? = null
) : BaseDto<OneToOne>{

    /**
     * Maps nulls to neutral values so the domain model holds no null ids or texts. A missing id
     * becomes 0, a missing text an empty string and missing employee details an empty EmployeeInfo.
     */
    override fun toDomainModel(): OneToOne {
        // requestDate becomes DateTime(), the current moment, when the text is null or
        // toClearanceDateTime yields null. A missing lastMinutesOfMeetingDetails stays null in the
        // domain model, unlike employeeDetails.
        return OneToOne(
            requestToEmployeeId = requestToEmployeeId ?: 0,
            oneOnOneRequestId = oneOnOneRequestId ?: 0,
            requestProgress = requestProgress.orEmpty(),
            requestPlan = requestPlan.orEmpty(),
            requestProblems = requestProblems.orEmpty(),
            otherMinutesOfMeeting = otherMinutesOfMeeting.orEmpty(),
            requestToEmployeeName = requestToEmployeeName.orEmpty(),
            requestDayId = requestDayId ?: 0,
            requestAgenda = requestAgenda.orEmpty(),
            requestDate = requestDate.toClearanceDateTime() ?: DateTime(),
            requestTime = requestTime.orEmpty(),
            requestEndTime = requestEndTime.orEmpty(),
            lastMinutesOfMeetingDetails = lastMinutesOfMeetingDetails?.toDomainModel(),
            employeeDetails = employeeDetails?.employeeInfo() ?: EmployeeInfo()
        )
    }
}
