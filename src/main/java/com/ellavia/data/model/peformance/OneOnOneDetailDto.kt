package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.OneOnOneDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OneOnOneDetailDto(
	@Json(name = "actionId")
	var actionId: Int? = null,
	@Json(name = "actionName")
	var actionName: String? = null,
	@Json(name = "employeeDetails")
	var employeeDetails: EmployeeDetailsDto? = null,
	@Json(name = "lastMinutesOfMeetingDetails")
	var lastMinutesOfMeetingDetails: LastMinutesOfMeetingDetailsDto? = null,
	@Json(name = "oneOnOneRequestId")
	var oneOnOneRequestId: Int? = null,
	@Json(name = "otherMinutesOfMeeting")
	var otherMinutesOfMeeting: String? = null,
	@Json(name = "requestAgenda")
	var requestAgenda: String? = null,
	@Json(name = "requestDate")
	var requestDate: String? = null,
	@Json(name = "requestDayId")
	var requestDayId: Int? = null,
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
	@Json(name = "requestToEmployeeDetails")
	var requestToEmployeeDetails: EmployeeDetailsDto? = null,
	@Json(name = "requestToEmployeeId")
	var requestToEmployeeId: Int? = null,
	@Json(name = "requestToEmployeeName")
	var requestToEmployeeName: String? = null
) : BaseDto<OneOnOneDetail> {
	/**
	 * Arguments are passed by position, so their order must match the OneOnOneDetail constructor.
	 * Many of them are Strings, so the compiler will not catch two that are swapped.
	 */
	override fun toDomainModel(): OneOnOneDetail {
		// For example, JSON without "requestDayId" and with "requestAgenda": null yields
		// requestDayId 0 and an empty agenda string.
		return OneOnOneDetail(requestDayId ?: 0, requestToEmployeeDetails?.employeeInfo(), requestAgenda.orEmpty(),
				requestEndTime.orEmpty(), requestToEmployeeName.orEmpty(),
				oneOnOneRequestId ?: 0, requestTime.orEmpty(), requestPlan.orEmpty(),
				requestEndDate.orEmpty(), requestDate.orEmpty(), employeeDetails?.employeeInfo(), actionId
				?: 0,
				requestProgress.orEmpty(), requestToEmployeeId
				?: 0, otherMinutesOfMeeting.orEmpty(),
				lastMinutesOfMeetingDetails?.toDomainModel(), requestProblems.orEmpty(), actionName.orEmpty())
	}
}
