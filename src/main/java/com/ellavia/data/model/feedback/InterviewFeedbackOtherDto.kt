/*
 * Holds one interview feedback record as Moshi parses it and turns it into the domain
 * InterviewFeedbackOther. Each missing JSON value becomes an empty string, zero or an empty list.
 * Nested interviewer entries are converted one by one through InterviewerDto.
 */
package com.ellavia.data.model.feedback

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.domain.model.feedback.InterviewFeedbackOther
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi codegen build a JSON adapter for this class.
 */
@JsonClass(generateAdapter = true)
data class InterviewFeedbackOtherDto(
    @Json(name = "feedbackName")
    val feedbackName: String?,
    @Json(name = "comments")
    val comments: String?,
    @Json(name = "roundName")
    val roundName: String?,
    @Json(name = "interviewers")
    val interviewers: String?,
    @Json(name = "interviewId")
    val interviewId: Int?,
    @Json(name = "interviewersList")
    val interviewersList: List<InterviewerDto>?,
    @Json(name = "requestId")
    val requestId: Int?,
    @Json(name = "room")
    val room: String?,
    @Json(name = "feedbackStatusId")
    val feedbackStatusId: Int?
) : BaseDetailDto(), BaseDto<InterviewFeedbackOther> {
    /**
     * A null interviewersList and an empty one both give an empty list, so callers of the domain
     * model need no null check.
     */
    override fun toDomainModel(): InterviewFeedbackOther = InterviewFeedbackOther(
        feedbackName = feedbackName ?: "",
        roundName = roundName ?: "",
        interviewers = interviewers ?: "",
        interviewId = interviewId ?: 0,
        interviewersList = interviewersList?.map { it.toDomainModel() } ?: emptyList(),
        requestId = requestId ?: 0,
        room = room ?: "",
        feedbackStatusId = feedbackStatusId ?: 0
    )
}
