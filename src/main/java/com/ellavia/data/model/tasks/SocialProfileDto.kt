/*
 * Maps a social profile from JSON to the domain model. The question-answer list is converted item
 * by item, and an absent list becomes empty, while the document id and the employee info come from
 * the inherited BaseDetailDto.
 */
package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.domain.model.tasks.SocialProfile
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialProfileDto(
    @Json(name = "questionAnswerList")
    val questionAnswerList: List<QuestionAnswerDto>? = null
) : BaseDetailDto(), BaseDto<SocialProfile> {
    override fun toDomainModel(): SocialProfile {
        return SocialProfile(
            fireStoreDocumentId = firestoreDocumentId.orEmpty(),
            questionAnswerList = questionAnswerList?.map {
                it.toDomainModel()
            }.orEmpty(),
            employeeInfo = employeeInfo()
        )
    }
}
