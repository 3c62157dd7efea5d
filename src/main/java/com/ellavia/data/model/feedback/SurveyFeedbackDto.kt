/*
 * Holds one survey feedback record as read from JSON and converts it into the domain
 * SurveyFeedback, filling absent values with defaults.
 */
package com.ellavia.data.model.feedback

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.EmployeeDetailsDto
import com.ellavia.data.model.inbox.FeedbackDto
import com.ellavia.domain.model.feedback.SurveyFeedback
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SurveyFeedbackDto(
    @Json(name = "actionId")
    val actionId: Int?,
    @Json(name = "comments")
    val comments: String?,
    @Json(name = "confidentialityMessage")
    val confidentialityMessage: String?,
    @Json(name = "employeeDetails")
    val employeeDetails: EmployeeDetailsDto,
    @Json(name = "feedbackAnswer")
    val feedbackAnswer: List<FeedbackDto>?,
    @Json(name = "requestId")
    val requestId: Int?
) : BaseDto<SurveyFeedback> {
    /**
     * Missing numbers become 0, and missing texts and lists become empty. For example, a payload
     * without actionId whose feedbackAnswer is null maps to actionId 0 and an empty answer list.
     * The employee data is always present here and is converted by its own employeeInfo().
     */
    override fun toDomainModel(): SurveyFeedback {
        return SurveyFeedback(
            actionId = actionId ?: 0,
            comments = comments.orEmpty(),
            confidentialityMessage = confidentialityMessage.orEmpty(),
            employeeInfo = employeeDetails.employeeInfo(),
            feedbackAnswer = feedbackAnswer?.map {
                it.toDomainModel()
            }.orEmpty(),
            requestId = requestId ?: 0
        )
    }
}
