/*
 * Holds a page number and a page size, which default to 1 and 20 when not supplied.
 */
package com.ellavia.data.model.location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HrPagination(
    @Json(name = "PageNumber")
    val pageNumber: Int = 1,
    @Json(name = "PageSize")
    val pageSize: Int = 20,
)
