/*
 * Holds one answer record as parsed from JSON, with every field nullable and defaulting to null,
 * and converts it into the domain QuestionAnswer, where missing values become empty or zero.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.QuestionAnswer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionAnswerDto(
    @Json(name = "objectiveTypeAnswer")
    val objectiveTypeAnswer: List<ObjectiveTypeAnswerDto>? = null,
    @Json(name = "rating")
    val rating: Int? = null,
    @Json(name = "subjectiveAnswer")
    val subjectiveAnswer: String? = null
) : BaseDto<QuestionAnswer> {

    override fun toDomainModel(): QuestionAnswer {
        return QuestionAnswer(
            objectiveTypeAnswer?.map { it.toDomainModel() }.orEmpty(),
            rating ?: 0,
            subjectiveAnswer.orEmpty()
        )
    }

    override fun toString(): String {
        return StringBuilder()
            .append("QuestionAnswerDto(objectiveTypeAnswer=")
            .append(objectiveTypeAnswer)
            .append(", rating=")
            .append(rating)
            .append(", subjectiveAnswer=")
            .append(subjectiveAnswer)
            .append(')')
            .toString()
    }
}
