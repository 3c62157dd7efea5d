/*
 * Holds a page number and page size, serialized by Gson under matching JSON keys.
 */
package com.ellavia.domain.model.more

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("pageNumber") val pageNumber: Int,
    @SerializedName("pageSize") val pageSize: Int
)
