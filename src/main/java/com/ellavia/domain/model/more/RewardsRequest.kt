/*
 * Carries reward-listing parameters that Gson serializes under the same names as the properties.
 */
package com.ellavia.domain.model.more

import com.google.gson.annotations.SerializedName
import com.ellavia.domain.model.inbox.Pagination

/**
 * Omitted arguments default to FilterType.Received.value, duration "3M", zero ids and
 * Pagination(1, 15).
 */
data class RewardsRequest(
    @SerializedName("filterType")
    val filterType: String = FilterType.Received.value,
    @SerializedName("duration")
    val duration: String = "3M",
    @SerializedName("pointId")
    val pointId: Int = 0,
    @SerializedName("employeeId")
    val employeeId: Int = 0,
    @SerializedName("pagination")
    val pagination: Pagination = Pagination(1, 15)
)
