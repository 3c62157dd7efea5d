/*
 * Gson request body for fetching a page of the feed. Every field except pagination has a default,
 * so a caller can pass only pagination.
 */
package com.ellavia.domain.model.tasks

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ellavia.domain.model.Pagination

/**
 * feedId is nullable and defaults to 0. With default settings Gson skips null fields, so passing
 * null leaves the key out of the JSON.
 */
@Keep
data class FeedRequest constructor(
    @SerializedName("reference")
    val reference: String = "",
    @SerializedName("sortOnUpdate")
    val sortOnUpdate: Boolean = false,
    @SerializedName("postFor")
    val postFor: Int = 0,
    @SerializedName("postBy")
    val postBy: Int = 0,
    @SerializedName("pagination")
    val pagination: Pagination,
    @SerializedName("feedId")
    val feedId: Int? = 0
)
