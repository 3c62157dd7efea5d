package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.FeedbackQuestion
import com.ellavia.domain.model.inbox.QuestionAnswer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackQuestionDto(
    @Json(name = "feedbackIsMandatory")
    val feedbackIsMandatory: Boolean? = null,
    @Json(name = "feedbackMaxRating")
    val feedbackMaxRating: Int? = null,
    @Json(name = "feedbackQuestion")
    val feedbackQuestion: String? = null,
    @Json(name = "feedbackQuestionId")
    val feedbackQuestionId: Int? = null,
    @Json(name = "feedbackQuestionTypeCode")
    val feedbackQuestionTypeCode: String? = null,
    @Json(name = "questBankQuestionId")
    val questBankQuestionId: Int? = null,
    @Json(name = "questionAnswer")
    val questionAnswer: QuestionAnswerDto? = null,
    @Json(name = "questionOptionList")
    val questionOptionList: List<QuestionOptionDto>? = null
) : BaseDto<FeedbackQuestion> {

    /**
     * After conversion, a missing value looks the same as zero or empty. A null flag becomes
     * false, null numbers become 0, null text becomes an empty string and a null option list
     * becomes an empty list. Only questionAnswer stays null when it is missing.
     */
    override fun toDomainModel() = FeedbackQuestion(
        feedbackIsMandatory = feedbackIsMandatory ?: false,
        feedbackMaxRating = feedbackMaxRating ?: 0,
        feedbackQuestion = feedbackQuestion ?: "",
        feedbackQuestionId = feedbackQuestionId ?: 0,
        feedbackQuestionTypeCode = feedbackQuestionTypeCode ?: "",
        questBankQuestionId = questBankQuestionId ?: 0,
        questionAnswer = questionAnswer?.toDomainModel(),
        questionOptionList = questionOptionList?.map { it.toDomainModel() } ?: emptyList(),

    )
}
