/*
 * Holds three required fields for a comment request; the property commentText is serialized under
 * the JSON key "commentsText".
 */
package com.ellavia.data.model.tasks

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentRequestDto(
    @Json(name = "feedId")
    val feedId: Int,
    @Json(name = "comments")
    val comments: String,
    @Json(name = "commentsText")
    val commentText: String
)
