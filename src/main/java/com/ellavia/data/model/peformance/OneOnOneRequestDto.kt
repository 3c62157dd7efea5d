package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.more.EmployeeDetailsDto
import com.ellavia.domain.model.performance.OneOnOneRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds this class's adapter. Every property is a nullable var that
 * defaults to null, so a key that is absent or null in the JSON leaves that property null and does
 * not stop parsing.
 */
@JsonClass(generateAdapter = true)
data class OneOnOneRequestDto(
    @Json(name = "actionId")
    var actionId: String? = null,
    @Json(name = "actionName")
    var actionName: String? = null,
    @Json(name = "createdDate")
    var createdDate: String? = null,
    @Json(name = "oneOnOneRequestId")
    var oneOnOneRequestId: Int? = null,
    @Json(name = "otherMinutesOfMeeting")
    var otherMinutesOfMeeting: String? = null,
    @Json(name = "requestAgenda")
    var requestAgenda: String? = null,
    @Json(name = "requestDate")
    var requestDate: String? = null,
    @Json(name = "requestDayName")
    var requestDayName: String? = null,
    @Json(name = "requestEndDate")
    var requestEndDate: String? = null,
    @Json(name = "requestEndTime")
    var requestEndTime: String? = null,
    @Json(name = "requestPlan")
    var requestPlan: String? = null,
    @Json(name = "requestProblems")
    var requestProblems: String? = null,
    @Json(name = "requestProgress")
    var requestProgress: String? = null,
    @Json(name = "requestTime")
    var requestTime: String? = null,
    @Json(name = "requestToEmployee")
    var requestToEmployee: String? = null,
    @Json(name = "requestToImagePath")
    var requestToImagePath: String? = null,
    @Json(name = "requestToThumbnailFileName")
    var requestToThumbnailFileName: String? = null,
    @Json(name = "updatedDate")
    var updatedDate: String? = null,
    @Json(name = "employeeDetails")
    var employeeDetails: EmployeeDetailsDto? = null
) : BaseDto<OneOnOneRequest> {

    /**
     * Arguments are positional, in an order that differs from the declaration order above, so two
     * swapped String arguments would still compile but put values in the wrong fields. Null
     * strings become "", a null id becomes 0, and a missing employeeDetails stays null.
     */
    override fun toDomainModel(): OneOnOneRequest = OneOnOneRequest(
        requestToThumbnailFileName.orEmpty(),
        requestAgenda.orEmpty(),
        requestEndTime.orEmpty(),
        requestToImagePath.orEmpty(),
        oneOnOneRequestId ?: 0,
        updatedDate.orEmpty(),
        requestTime.orEmpty(),
        requestToEmployee.orEmpty(),
        requestPlan.orEmpty(),
        createdDate.orEmpty(),
        requestEndDate.orEmpty(),
        requestDayName.orEmpty(),
        requestDate.orEmpty(),
        employeeDetails?.employeeInfo(),
        actionId.orEmpty(),
        requestProgress.orEmpty(),
        otherMinutesOfMeeting.orEmpty(),
        requestProblems.orEmpty(),
        actionName.orEmpty(),
    )
}
