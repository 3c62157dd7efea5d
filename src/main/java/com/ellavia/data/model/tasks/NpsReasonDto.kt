/*
 * Carries one feedback reason from JSON and maps it to a MoodReason, turning a null id into 0 and
 * a null question into an empty string.
 */
package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.MoodReason
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NpsReasonDto(
    @Json(name = "feedbackQuestionId") val feedbackQuestionId: Int?,
    @Json(name = "feedbackQuestion") val feedbackQuestion: String?
) : BaseDto<MoodReason> {

    override fun toDomainModel(): MoodReason {
        return MoodReason(
            id = feedbackQuestionId ?: 0,
            text = feedbackQuestion.orEmpty(),
        )
    }
}
