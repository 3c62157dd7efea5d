/*
 * Gson request parameters for fetching a request's activity log in one flow, with default
 * pagination.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class ActivityLogParam(
    @SerializedName("requestId")
    val requestId: Int,
    @SerializedName("flowId")
    val flowId: Int,
    @SerializedName("pagination")
    val pagination: Pagination = Pagination(1, 99999)
)
