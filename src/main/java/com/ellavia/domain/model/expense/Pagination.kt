/*
 * Nullable page number and size, named for Gson JSON mapping; both default null.
 */
package com.ellavia.domain.model.expense

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("pageNumber") val pageNumber : Int? = null,
    @SerializedName("pageSize") val pageSize : Int? = null
)
