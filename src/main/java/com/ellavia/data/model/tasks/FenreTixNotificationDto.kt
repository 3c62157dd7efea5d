/*
 * Carries a notification's four text fields as they arrive in JSON, each allowed to be null, and
 * converts them to the domain notification, where any null or absent field becomes an empty
 * string.
 */
package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.FenreTixNotification
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with FenreTixNotificationDtoJsonAdapter, which reads and writes the same
 * four keys.
 */
@JsonClass(generateAdapter = true)
data class FenreTixNotificationDto(
    @Json(name = "confidentialityMessage")
    val confidentialityMessage: String?,
    @Json(name = "fromWeightageRatingName")
    val fromWeightageRatingName: String?,
    @Json(name = "question")
    val question: String?,
    @Json(name = "toWeightageRatingName")
    val toWeightageRatingName: String?
) : BaseDto<FenreTixNotification> {
    override fun toDomainModel(): FenreTixNotification {
        return FenreTixNotification(
            confidentialityMessage = confidentialityMessage.orEmpty(),
            fromWeightageRatingName = fromWeightageRatingName.orEmpty(),
            question = question.orEmpty(),
            toWeightageRatingName = toWeightageRatingName.orEmpty()
        )
    }
}
