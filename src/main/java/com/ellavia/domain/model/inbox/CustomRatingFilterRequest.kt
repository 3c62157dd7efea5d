/*
 * Gson request body that filters custom ratings by code ids and active status.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

/**
 * All ids travel in one String. Omitted fields send an empty requestType, requestId 0 and
 * Pagination(1, 99999).
 */
data class CustomRatingFilterRequest(

    @SerializedName("customRatingCodeIds")
    val customRatingCodeIds: String,
    @SerializedName("activeStatus")
    val activeStatus: Int,
    @SerializedName("requestType")
    val requestType: String = "",
    @SerializedName("requestId")
    val requestId: Int = 0,
    @SerializedName("pagination")
    val pagination: Pagination = Pagination(1, 99999)
)
