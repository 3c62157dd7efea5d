package com.ellavia.data.model.feedback

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.feedback.InterviewerInfo
import com.squareup.moshi.Json

data class InterviewerDto(
    @Json(name = "employeeCode")
    val employeeCode: String?,
    @Json(name = "employeeName")
    val employeeName: String?,
    @Json(name = "employeePhoto")
    val employeePhoto: String?,
    @Json(name = "requestId")
    val requestId: Int?,
    @Json(name = "attachedFileName")
    val attachedFileName: String?,
    @Json(name = "virtualAttachedFilePath")
    val virtualAttachedFilePath: String?,
    @Json(name = "feedbackStatusId")
    val feedbackStatusId: Int?,
    @Json(name = "feedbackStatusName")
    val feedbackStatusName: String?,
    @Json(name = "remarks")
    val remarks: String?
) : BaseDto<InterviewerInfo> {
    /**
     * Every null string becomes "" and every null Int becomes 0, so a missing feedbackStatusId
     * looks the same to the domain model as a sent value of 0.
     */
    override fun toDomainModel(): InterviewerInfo =
        InterviewerInfo(
            employeeCode = employeeCode ?: "",
            employeeName = employeeName ?: "",
            employeePhoto = employeePhoto ?: "",
            requestId = requestId ?: 0,
            attachedFileName = attachedFileName ?: "",
            virtualAttachedFilePath = virtualAttachedFilePath ?: "",
            feedbackStatusId = feedbackStatusId ?: 0,
            feedbackStatusName = feedbackStatusName ?: "",
            remarks = remarks ?: ""
        )
}
