/*
 * Request body carrying only a Pagination, defaulting to Pagination(1, 99999).
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class DefaultPagination(
    @SerializedName("pagination")
    val pagination: Pagination = Pagination(1, 99999)
)
