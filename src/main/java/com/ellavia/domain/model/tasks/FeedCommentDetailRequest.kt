/*
 * Request body for one page of a feed's comments; feedId falls back to 0 when not given.
 */
package com.ellavia.domain.model.tasks

import com.google.gson.annotations.SerializedName
import com.ellavia.domain.model.Pagination

data class FeedCommentDetailRequest(
    @SerializedName("feedId")
    val feedId: Int=0,
    @SerializedName("pagination")
    val pagination: Pagination
)
