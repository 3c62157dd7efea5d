/*
 * Paging values that Gson maps to identically named JSON keys.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("pageNumber")
    val pageNumber: Int,
    @SerializedName("pageSize")
    val pageSize: Int
)
