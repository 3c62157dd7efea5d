/*
 * Holds one feedback template's identity, its sections and its 360 rating options; the rating
 * scale defaults to 0 when not supplied.
 */
package com.ellavia.domain.model.goals

data class FeedbackTemplateDetails(
    val feedbackId: Int,
    val feedbackName: String,
    val feedbackSectionList: List<FeedbackSection>,
    val feedbackTypeId: Int,
    val isActive: Boolean,
    val isAllowToCalculateThreeSixtyOverallRating: Boolean,
    val isAllowToEditThreeSixtyOverallRating: Boolean,
    val threeSixtyRatingScale: Int = 0
)
