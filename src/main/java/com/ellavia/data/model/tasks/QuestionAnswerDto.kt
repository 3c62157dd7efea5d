/*
 * Holds question and answer strings and a feedId read from JSON, and maps them to a QuestionAnswer
 * domain model.
 */
package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.QuestionAnswer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionAnswerDto(
    @Json(name = "answers")
    val answers: String? = null,
    @Json(name = "feedId")
    val feedId: Int? = null,
    @Json(name = "questions")
    val questions: String? = null
) : BaseDto<QuestionAnswer> {
    /**
     * Null strings become empty strings and a null feedId becomes 0.
     */
    override fun toDomainModel() = QuestionAnswer(
        answers = answers ?: "",
        feedId = feedId ?: 0,
        questions = questions ?: ""
    )
}
