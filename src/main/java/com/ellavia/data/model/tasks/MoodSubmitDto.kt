/*
 * Carries a mood rating submission whose four properties are all required and non-null; reasons
 * maps to the JSON key reasonDetailsEntity.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoodSubmitDto(
    @Json(name = "ratingId") val ratingId: Int,
    @Json(name = "comments") val comments: String,
    @Json(name = "anonymousFeedback") val anonymousFeedback: Boolean,
    @Json(name = "reasonDetailsEntity") val reasons: List<MoodRatingDto>
)
