/*
 * Gson-mapped shift search request whose JSON keys equal its property names.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

/**
 * Unlike SearchRequest, pagination defaults to Pagination(1, 99999) rather than Pagination().
 */
data class SearchShiftRequest(
    @SerializedName("shiftIds")
    val shiftIds: String = "",
    @SerializedName("activeStatus")
    val activeStatus: String = "1",
    @SerializedName("pagination")
    val pagination: Pagination = Pagination(1, 99999)
)
