package com.ellavia.data.model.goals

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.goals.FeedbackTemplate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a null default, so a payload that lacks any key or sends an
 * explicit null still parses.
 */
@JsonClass(generateAdapter = true)
data class FeedbackTemplateDto(
    @Json(name = "feedbackId")
    val feedbackId: Int? = null,
    @Json(name = "feedbackName")
    val feedbackName: String? = null,
    @Json(name = "feedbackTypeId")
    val feedbackTypeId: Int? = null,
    @Json(name = "feedbackTypeName")
    val feedbackTypeName: String? = null,
    @Json(name = "isActive")
    val isActive: Boolean? = null,
    @Json(name = "isAllowToCalculateThreeSixtyOverallRating")
    val isAllowToCalculateThreeSixtyOverallRating: Boolean? = null,
    @Json(name = "isAllowToEditThreeSixtyOverallRating")
    val isAllowToEditThreeSixtyOverallRating: Boolean? = null,
    @Json(name = "links")
    val links: List<LinkDto>? = null,
    @Json(name = "moduleName")
    val moduleName: String? = null,
    @Json(name = "threeSixtyRatingScale")
    val threeSixtyRatingScale: Int? = null
) : BaseDto<FeedbackTemplate> {
    /**
     * Each null becomes a fixed fallback: 0 for the ids and the scale, "" for text, false for
     * flags and an empty list for links. A scale of 0 therefore looks the same as a missing scale.
     */
    override fun toDomainModel(): FeedbackTemplate {
        return FeedbackTemplate(
            feedbackId ?: 0,
            feedbackName.orEmpty(),
            feedbackTypeId ?: 0,
            feedbackTypeName.orEmpty(),
            isActive ?: false,
            isAllowToCalculateThreeSixtyOverallRating ?: false,
            isAllowToEditThreeSixtyOverallRating ?: false,
            links?.map { it.toDomainModel() } ?: emptyList(),
            moduleName.orEmpty(),
            threeSixtyRatingScale ?: 0
        )
    }
}
