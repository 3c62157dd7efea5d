package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.InitiativeRequestDetail
import com.ellavia.essentials.ext.toDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import java.util.Date

@JsonClass(generateAdapter = true)
data class InitiativeRequestDetailDto(
    @Json(name = "actionName")
    val actionName: String? = null,
    @Json(name = "createdByName")
    val createdByName: String? = null,
    @Json(name = "createdDate")
    val createdDate: Date? = null,
    @Json(name = "dueDate")
    val dueDate: Date? = null,
    @Json(name = "employeeDetails")
    val employeeDetails: EmployeeDetailsDto? = null,
    @Json(name = "feedbackActionName")
    val feedbackActionName: String? = null,
    @Json(name = "feedbackByName")
    val feedbackByName: String? = null,
    @Json(name = "feedbackRemarksDetails")
    val feedbackRemarksDetails: FeedbackRemarksDetailsDto? = null,
    @Json(name = "initiativeCompletePercentage")
    val initiativeCompletePercentage: Double? = null,
    @Json(name = "initiativeCompletedById")
    val initiativeCompletedById: Int? = null,
    @Json(name = "initiativeCompletedByName")
    val initiativeCompletedByName: String? = null,
    @Json(name = "initiativeCompletedDate")
    val initiativeCompletedDate: Date? = null,
    @Json(name = "initiativeCreatedById")
    val initiativeCreatedById: Int? = null,
    @Json(name = "initiativeCreatedByName")
    val initiativeCreatedByName: String? = null,
    @Json(name = "initiativeMessage")
    val initiativeMessage: String? = null,
    @Json(name = "initiativeRequestId")
    val initiativeRequestId: Int? = null,
    @Json(name = "initiativeToEmployeeId")
    val initiativeToEmployeeId: Int? = null,
    @Json(name = "initiativeToEmployeeName")
    val initiativeToEmployeeName: String? = null,
    @Json(name = "initiativeTypeDisplayName")
    val initiativeTypeDisplayName: String? = null,
    @Json(name = "initiativeTypeId")
    val initiativeTypeId: Int? = null,
    @Json(name = "isFeedbackRequestSubmitted")
    val isFeedbackRequestSubmitted: String? = null,
    @Json(name = "isFeedbackSubmitted")
    val isFeedbackSubmitted: String? = null,
    @Json(name = "isTraining")
    val isTraining: String? = null,
    @Json(name = "keyPerformanceId")
    val keyPerformanceId: Int? = null,
    @Json(name = "keyPerformanceName")
    val keyPerformanceName: String? = null,
    @Json(name = "notificationCount")
    val notificationCount: Int? = null,
    @Json(name = "requestActionId")
    val requestActionId: Int? = null,
    @Json(name = "requestForCode")
    val requestForCode: Any? = null,
    @Json(name = "requestForName")
    val requestForName: Any? = null,
    @Json(name = "requestRemarks")
    val requestRemarks: Any? = null,
    @Json(name = "updatedDate")
    val updatedDate: Any? = null,
):BaseDto<InitiativeRequestDetail>{
    // Nulls map to defaults: strings become empty, integers become 0, and dates become the current
    // time, since Joda's no-argument DateTime() is now. The percentage is truncated by toInt, so
    // 87.9 becomes 87. employeeDetails must be present, because if the
    // employeeDetails?.employeeInfo() chain yields null, the !! throws NullPointerException.
    // feedbackRemarksDetails stays null when absent. Flags such as isFeedbackSubmitted are passed
    // on as text and are not parsed to booleans.
    override fun toDomainModel(): InitiativeRequestDetail  = InitiativeRequestDetail(
        createdByName = createdByName.orEmpty(),
        createdDate = createdDate?.toDateTime() ?: DateTime(),
        initiativeCompletedDate = initiativeCompletedDate?.toDateTime() ?: DateTime(),
        initiativeCompletedByName = initiativeCompletedByName.orEmpty(),
        dueDate = dueDate?.toDateTime() ?: DateTime(),
        employeeDetails = employeeDetails?.employeeInfo()!!,
        feedbackRemarksDetails = feedbackRemarksDetails?.toDomainModel(),
        initiativeCompletePercentage = initiativeCompletePercentage?.toInt() ?: 0,
        initiativeToEmployeeName = initiativeToEmployeeName.orEmpty(),
        keyPerformanceName = keyPerformanceName.orEmpty(),
        notificationCount = notificationCount ?: 0,
        requestActionId = requestActionId ?: 0,
        initiativeMessage = initiativeMessage.orEmpty(),
        initiativeRequestId = initiativeRequestId ?: 0,
        initiativeToEmployeeId = initiativeToEmployeeId ?: 0,
        initiativeTypeDisplayName = initiativeTypeDisplayName.orEmpty(),
        isFeedbackRequestSubmitted = isFeedbackRequestSubmitted.orEmpty(),
        isFeedbackSubmitted = isFeedbackSubmitted.orEmpty(),
        feedbackByName = feedbackByName.orEmpty()
    )
}
