/*
 * JSON model for one feedback section, in which every field is optional and defaults to null, with
 * a conversion to the domain Feedback type.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.Feedback
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackDto(
    @Json(name = "feedbackQuestionList")
    val feedbackQuestionList: List<FeedbackQuestionDto>? = null,
    @Json(name = "sectionId")
    val sectionId: Int? = null,
    @Json(name = "sectionName")
    val sectionName: String? = null,
    @Json(name = "skillsList")
    val skillsList: List<SkillsDto>? = null
) : BaseDto<Feedback> {
    override fun toDomainModel() = Feedback(
        feedbackQuestionList = feedbackQuestionList?.map {
            it.toDomainModel()
        } ?: emptyList(),
        sectionId = sectionId ?: 0,
        sectionName = sectionName ?: "",
        skillsList = skillsList?.map {
            it.toDomainModel()
        } ?: emptyList()
    )
}
