/*
 * Holds a feedback section parsed from JSON, with every field optional, and converts it to the
 * domain FeedbackSection.
 */
package com.ellavia.data.model.goals

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.FeedbackQuestionDto
import com.ellavia.domain.model.goals.FeedbackSection
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackSectionDto(
    @Json(name = "feedbackQuestionList")
    val feedbackQuestionList: List<FeedbackQuestionDto>? = null,
    @Json(name = "sectionId")
    val sectionId: Int? = null,
    @Json(name = "sectionName")
    val sectionName: String? = null
) : BaseDto<FeedbackSection> {

    override fun toDomainModel(): FeedbackSection = FeedbackSection(
        feedbackQuestionList = feedbackQuestionList?.map { it.toDomainModel() }
            ?: emptyList(),
        sectionId = sectionId ?: 0,
        sectionName = sectionName ?: "",
    )

}
