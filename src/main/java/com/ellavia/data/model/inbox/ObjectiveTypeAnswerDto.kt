/*
 * Holds an answer record with two Int fields and one String field read from JSON, and turns it
 * into ObjectiveTypeAnswer, replacing each absent or null value with 0 or an empty string.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.ObjectiveTypeAnswer
import com.squareup.moshi.Json

data class ObjectiveTypeAnswerDto(
    @Json(name = "answerId") val answerId: Int? = null,
    @Json(name = "objectiveAnswer") val objectiveAnswer: String? = null,
    @Json(name = "levelNumber") val levelNumber: Int? = null
) : BaseDto<ObjectiveTypeAnswer> {
    override fun toDomainModel(): ObjectiveTypeAnswer {
        return ObjectiveTypeAnswer(
            answerId = answerId ?: 0,
            levelNumber = levelNumber ?: 0,
            objectiveAnswer = objectiveAnswer ?: ""
        )
    }
}
