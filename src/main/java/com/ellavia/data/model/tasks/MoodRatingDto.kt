/*
 * Holds one required integer, read and written under the JSON key reasonId.
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoodRatingDto(
    @Json(name = "reasonId")
    val id: Int
)
