/*
 * Describes a feedback template: its name and type, whether active, its links, module, and 360
 * overall rating scale and permissions.
 */
package com.ellavia.domain.model.goals

data class FeedbackTemplate(
    val feedbackId: Int,
    val feedbackName: String,
    val feedbackTypeId: Int,
    val feedbackTypeName: String,
    val isActive: Boolean,
    val isAllowToCalculateThreeSixtyOverallRating: Boolean,
    val isAllowToEditThreeSixtyOverallRating: Boolean,
    val links: List<Link>,
    val moduleName: String,
    val threeSixtyRatingScale: Int
)
