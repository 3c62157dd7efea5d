/*
 * Filters for a badge query that Gson writes under the annotated keys; by default it asks for the
 * Received filter over "3M", with zero ids and Pagination(1, 15).
 */
package com.ellavia.domain.model.more

import com.google.gson.annotations.SerializedName
import com.ellavia.domain.model.inbox.Pagination

data class BadgeRequest(
    @field:SerializedName("filterType")
    val filterType: String = FilterType.Received.value,
    @field:SerializedName("duration")
    val duration: String = "3M",
    @field:SerializedName("badgeId")
    val badgeId: Int = 0,
    @SerializedName("employeeId")
    val employeeId: Int = 0,
    @field:SerializedName("pagination")
    val pagination: Pagination = Pagination(1, 15)
)
