package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.LastMinutesOfMeetingDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastMinutesOfMeetingDetailsDto(

	@Json(name = "actionId")
	var actionId: Int? = null,

	@Json(name = "actionName")
	var actionName: String? = null,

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

	@Json(name = "requestToEmployeeId")
	var requestToEmployeeId: Int? = null
): BaseDto<LastMinutesOfMeetingDetails> {
	/**
	 * The arguments are named, so their order can differ from the declaration order. For example,
	 * JSON with actionId null and no actionName key gives actionId = 0 and actionName = "". Note
	 * that a real 0 or "" from the server cannot be told apart from a missing value after this
	 * call.
	 */
	override fun toDomainModel(): LastMinutesOfMeetingDetails {
		return LastMinutesOfMeetingDetails(
			requestDayId = requestDayId ?: 0,
			requestAgenda = requestAgenda.orEmpty(),
			requestEndTime = requestEndTime.orEmpty(),
			oneOnOneRequestId = oneOnOneRequestId ?: 0,
			requestTime = requestTime.orEmpty(),
			requestPlan = requestPlan.orEmpty(),
			requestEndDate = requestEndDate.orEmpty(),
			requestDate = requestDate.orEmpty(),
			actionId = actionId ?: 0,
			requestProgress = requestProgress.orEmpty(),
			requestToEmployeeId = requestToEmployeeId ?: 0,
			otherMinutesOfMeeting = otherMinutesOfMeeting.orEmpty(),
			requestProblems = requestProblems.orEmpty(),
			actionName = actionName.orEmpty()
		)
	}

}
