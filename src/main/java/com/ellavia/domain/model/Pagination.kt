/*
 * Paging parameters serialised by Gson; defaults request page 1 of 10 items.
 */
package com.ellavia.domain.model

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("pageNumber")
    val pageNumber: Int = 1,
    @SerializedName("pageSize")
    val pageSize: Int = 10
)
