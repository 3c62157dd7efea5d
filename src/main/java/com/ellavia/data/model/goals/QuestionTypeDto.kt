/*
 * Holds the nullable question type fields read from JSON and turns them into a QuestionType domain
 * object.
 */
package com.ellavia.data.model.goals

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.goals.QuestionType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionTypeDto(
    @Json(name = "questionTypeCode")
    val questionTypeCode: String? = null,
    @Json(name = "questionTypeName")
    val questionTypeName: String? = null
) : BaseDto<QuestionType> {
    
    /**
     * orEmpty maps a missing or null field to an empty string, so QuestionType always receives
     * non-null text.
     */
    override fun toDomainModel(): QuestionType {
        return QuestionType(
            questionTypeCode = questionTypeCode.orEmpty(),
            questionTypeName = questionTypeName.orEmpty()
        )
    }
}
