/*
 * Holds a feedback template as read from JSON, with every field nullable so missing keys parse
 * without error. It turns into the domain FeedbackTemplateDetails by swapping each null for a
 * fixed default.
 */
package com.ellavia.data.model.goals

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.goals.FeedbackTemplateDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up the adapter class named after this type plus
 * JsonAdapter, here FeedbackTemplateDetailsDtoJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class FeedbackTemplateDetailsDto(

    @Json(name = "feedbackId")
    val feedbackId: Int? = null,

    @Json(name = "feedbackName")
    val feedbackName: String? = null,

    @Json(name = "feedbackSectionList")
    val feedbackSectionList: List<FeedbackSectionDto>? = null,

    @Json(name = "feedbackTypeId")
    val feedbackTypeId: Int? = null,

    @Json(name = "isActive")
    val isActive: Boolean? = null,

    @Json(name = "isAllowToCalculateThreeSixtyOverallRating")
    val isAllowToCalculateThreeSixtyOverallRating: Boolean? = null,

    @Json(name = "isAllowToEditThreeSixtyOverallRating")
    val isAllowToEditThreeSixtyOverallRating: Boolean? = null,

    @Json(name = "threeSixtyRatingScale")
    val threeSixtyRatingScale: Int? = null

) : BaseDto<FeedbackTemplateDetails> {

    override fun toDomainModel() = FeedbackTemplateDetails(
        feedbackId = feedbackId ?: 0,
        feedbackName = feedbackName.orEmpty(),
        feedbackSectionList = feedbackSectionList?.map { it.toDomainModel() }
            .orEmpty(),
        feedbackTypeId = feedbackTypeId ?: 0,
        isActive = isActive ?: false,
        isAllowToCalculateThreeSixtyOverallRating = isAllowToCalculateThreeSixtyOverallRating
            ?: false,
        isAllowToEditThreeSixtyOverallRating = isAllowToEditThreeSixtyOverallRating ?: false,
        threeSixtyRatingScale = threeSixtyRatingScale ?: 0
    )
}
