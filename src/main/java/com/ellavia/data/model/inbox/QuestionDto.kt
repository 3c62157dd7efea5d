/*
 * Carries one question as parsed from JSON and converts it to the domain Question. Its five
 * properties are nullable but have no defaults, so the generated adapter calls this constructor
 * directly and passes null for any key absent from the input.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.Question
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionDto(
    @Json(name = "answer")
    val answer: String?,
    @Json(name = "knockout")
    val knockout: Boolean?,
    @Json(name = "question")
    val question: String?,
    @Json(name = "questionId")
    val questionId: Int?,
    @Json(name = "questionType")
    val questionType: String?
) : BaseDto<Question> {
    /**
     * Nulls become neutral values. For example, a record with only a question text maps to an
     * empty answer, knockout false, questionId 0 and an empty questionType.
     */
    override fun toDomainModel(): Question {
        return Question(
            answer.orEmpty(),
            knockout ?: false,
            question.orEmpty(),
            questionId ?: 0,
            questionType.orEmpty()
        )
    }

    override fun toString(): String {
        return StringBuilder()
            .append("QuestionDto(answer=")
            .append(answer)
            .append(", knockout=")
            .append(knockout)
            .append(", question=")
            .append(question)
            .append(", questionId=")
            .append(questionId)
            .append(", questionType=")
            .append(questionType)
            .append(')')
            .toString()
    }
}
