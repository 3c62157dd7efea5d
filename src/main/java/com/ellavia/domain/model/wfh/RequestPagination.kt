/*
 * Gson-serialized paging parameters; by default, page 1 with up to 9999 items.
 */
package com.ellavia.domain.model.wfh

import com.google.gson.annotations.SerializedName

data class RequestPagination(
    @SerializedName("pageNumber")
    val pageNumber: Int = 1,
    @SerializedName("pageSize")
    val pageSize: Int = 9999
)
