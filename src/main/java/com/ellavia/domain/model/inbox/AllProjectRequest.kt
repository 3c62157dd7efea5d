/*
 * Gson-mapped project request. When omitted, it defaults to an empty projectId, status 1 and
 * Pagination(0, 0).
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class AllProjectRequest(
    @SerializedName("projectId") val projectId: String = "",
    @SerializedName(value = "status") val status: Int = 1,
    @SerializedName(value = "pagination") val pagination: Pagination = Pagination(0, 0)
)
