package com.ellavia.data.model.feedback

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.data.model.inbox.EmployeeInfoDto
import com.ellavia.data.model.inbox.FeedbackDto
import com.ellavia.domain.model.feedback.InterviewFeedback
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class InterviewFeedbackDto(
    @Json(name = "actionId") val actionId: Int?,
    @Json(name = "comments") val comments: String?,
    @Json(name = "jobTitle") val jobTitle: String?,
    @Json(name = "feedbackDetails") val feedbackAnswer: List<FeedbackDto>?,
    @Json(name = "requestId") val requestId: Int?,
    @Json(name = "feedbackStatusId") val feedbackStatusId: Int?,
    @Json(name = "feedbackRemarks") val feedbackRemarks: String?,
    @Json(name = "interviewTime") val interviewTime: String?,
    @Json(name = "room") val room: String?,
    @Json(name = "roundTypeId") val roundTypeId: Int?,
    @Json(name = "attachmentUploadedFileName") val attachmentUploadedFileName: String?,
    @Json(name = "attachmentFileVirtualPath") val attachmentFileVirtualPath: String?,
    @Json(name = "attachmentFileName") val attachmentFileName: String?,
    @Json(name = "virtualAttachedFilePath") val virtualAttachedFilePath: String?,
    @Json(name = "attachedFilePath") val attachedFilePath: String?,
    @Json(name = "feedbacks") val feedbacks: List<FeedbackDto>?,
    @Json(name = "employeeDetails") val employeeDetails: EmployeeInfoDto?,
    @Json(name = "attachedFileName") val attachedFileName: String?,
    @Json(name = "remarks") val remarks: String?,
    @Json(name = "roundName") val roundName: String?,
    @Json(name = "skillsDetail") val skillsDetail: List<SkillItemDto>?,
    @Json(name = "interviewId") val interviewId: Int?,
) : BaseDetailDto(), BaseDto<InterviewFeedback> {

    override fun toDomainModel(): InterviewFeedback {
        // employeeInfo comes from the inherited employeeInfo() call on this object.
        // employeeDetails comes from the nested DTO and stays null when that key is absent.
        return InterviewFeedback(
            actionId = actionId ?: 0,
            comments = comments.orEmpty(),
            jobTitle = jobTitle.orEmpty(),
            feedbackStatusId = feedbackStatusId ?: 0,
            feedbackRemarks = feedbackRemarks.orEmpty(),
            interviewTime = interviewTime?.toClearanceDateTime() ?: DateTime(),
            room = room.orEmpty(),
            roundTypeId = roundTypeId ?: 0,
            attachmentUploadedFileName = attachmentUploadedFileName.orEmpty(),
            attachmentFileVirtualPath = attachmentFileVirtualPath.orEmpty(),
            attachmentFileName = attachmentFileName.orEmpty(),
            virtualAttachedFilePath = virtualAttachedFilePath.orEmpty(),
            attachedFilePath = attachedFilePath.orEmpty(),
            employeeInfo = employeeInfo(),
            feedbackAnswer = feedbackAnswer?.map { it.toDomainModel() }.orEmpty(),
            requestId = requestId ?: 0,
            feedbacks = feedbacks?.map { it.toDomainModel() }.orEmpty(),
            employeeDetails = employeeDetails?.employeeInfo(),
            attachedFileName = attachedFileName.orEmpty(),
            remark = remarks.orEmpty(),
            roundName = roundName.orEmpty(),
            skillsDetail = skillsDetail?.map { it.toDomainModel() }.orEmpty(),
            interviewId = interviewId ?: 0
        )
    }

}
