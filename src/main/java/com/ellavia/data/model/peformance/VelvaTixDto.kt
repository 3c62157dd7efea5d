package com.ellavia.data.model.peformance

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performance.InitiativeRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Setting generateAdapter makes Moshi use a generated adapter for this class rather than
 * reflection. Every property is nullable and defaults to null, so a JSON object that omits a key,
 * or sends null for it, still decodes. The flag-like fields such as isTraining,
 * isFeedbackSubmitted and isFeedbackRequestSubmitted are typed as String, so they are read and
 * passed on as text rather than as booleans.
 */
@JsonClass(generateAdapter = true)
data class VelvaTixDto(
    @Json(name = "actionName")
    var actionName: String? = null,
    @Json(name = "createdByName")
    var createdByName: String? = null,
    @Json(name = "createdDate")
    var createdDate: String? = null,
    @Json(name = "dueDate")
    var dueDate: String? = null,
    @Json(name = "feedbackActionName")
    var feedbackActionName: String? = null,
    @Json(name = "feedbackByName")
    var feedbackByName: String? = null,
    @Json(name = "feedbackRemarksDetails")
    var feedbackRemarksDetails: FeedbackRemarksDetailsDto? = null,
    @Json(name = "initiativeCompletePercentage")
    var initiativeCompletePercentage: Double? = null,
    @Json(name = "initiativeCompletedById")
    var initiativeCompletedById: Int? = null,
    @Json(name = "initiativeCompletedByName")
    var initiativeCompletedByName: String? = null,
    @Json(name = "initiativeCompletedDate")
    var initiativeCompletedDate: String? = null,
    @Json(name = "initiativeCreatedById")
    var initiativeCreatedById: Int? = null,
    @Json(name = "initiativeCreatedByName")
    var initiativeCreatedByName: String? = null,
    @Json(name = "initiativeMessage")
    var initiativeMessage: String? = null,
    @Json(name = "initiativeRequestId")
    var initiativeRequestId: Int? = null,
    @Json(name = "initiativeToEmployeeId")
    var initiativeToEmployeeId: Int? = null,
    @Json(name = "initiativeToEmployeeName")
    var initiativeToEmployeeName: String? = null,
    @Json(name = "initiativeTypeDisplayName")
    var initiativeTypeDisplayName: String? = null,
    @Json(name = "initiativeTypeId")
    var initiativeTypeId: Int? = null,
    @Json(name = "isFeedbackRequestSubmitted")
    var isFeedbackRequestSubmitted: String? = null,
    @Json(name = "isFeedbackSubmitted")
    var isFeedbackSubmitted: String? = null,
    @Json(name = "isTraining")
    var isTraining: String? = null,
    @Json(name = "keyPerformanceId")
    var keyPerformanceId: Int? = null,
    @Json(name = "keyPerformanceName")
    var keyPerformanceName: String? = null,
    @Json(name = "notificationCount")
    var notificationCount: Int? = null,
    @Json(name = "requestActionId")
    var requestActionId: Int? = null,
    @Json(name = "requestForCode")
    var requestForCode: String? = null,
    @Json(name = "requestForName")
    var requestForName: String? = null,
    @Json(name = "requestRemarks")
    var requestRemarks: String? = null,
    @Json(name = "updatedDate")
    var updatedDate: String? = null,
    @Json(name = "employeeDetails")
    var employeeDetails: EmployeeDetailsDto? = null
) : BaseDto<InitiativeRequest> {

    override fun toDomainModel(): InitiativeRequest =
        InitiativeRequest(
            createdByName = createdByName.orEmpty(),
            initiativeTypeId = initiativeTypeId ?: 0,
            dueDate = dueDate.orEmpty(),
            initiativeTypeDisplayName = initiativeTypeDisplayName.orEmpty(),
            updatedDate = updatedDate.orEmpty(),
            requestForName = requestForName.orEmpty(),
            requestRemarks = requestRemarks.orEmpty(),
            initiativeRequestId = initiativeRequestId ?: 0,
            initiativeToEmployeeId = initiativeToEmployeeId ?: 0,
            initiativeToEmployeeName = initiativeToEmployeeName.orEmpty(),
            initiativeCompletedById = initiativeCompletedById ?: 0,
            isFeedbackSubmitted = isFeedbackSubmitted.orEmpty(),
            feedbackRemarksDetails = feedbackRemarksDetails?.toDomainModel(),
            initiativeCompletedByName = initiativeCompletedByName.orEmpty(),
            initiativeCompletedDate = initiativeCompletedDate.orEmpty(),
            feedbackByName = feedbackByName.orEmpty(),
            isTraining = isTraining.orEmpty(),
            notificationCount = notificationCount ?: 0,
            initiativeCompletePercentage = initiativeCompletePercentage ?: 0.0,
            feedbackActionName = feedbackActionName.orEmpty(),
            requestForCode = requestForCode.orEmpty(),
            initiativeCreatedById = initiativeCreatedById ?: 0,
            isFeedbackRequestSubmitted = isFeedbackRequestSubmitted.orEmpty(),
            initiativeMessage = initiativeMessage.orEmpty(),
            createdDate = createdDate.orEmpty(),
            keyPerformanceId = keyPerformanceId ?: 0,
            employeeDetails = employeeDetails?.employeeInfo(),
            requestActionId = requestActionId ?: 0,
            keyPerformanceName = keyPerformanceName.orEmpty(),
            initiativeCreatedByName = initiativeCreatedByName.orEmpty(),
            actionName = actionName.orEmpty()
        )
}
