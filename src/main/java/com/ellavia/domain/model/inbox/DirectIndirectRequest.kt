/*
 * Request body pairing a report id with team filter strings, serialized by Gson under the
 * annotated keys.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

/**
 * Pagination defaults to Pagination(1, 99999) when the caller omits it.
 */
data class DirectIndirectRequest(
    @SerializedName("reportId")
    val reportId: Int,
    @SerializedName("reportingTeam")
    val reportingTeam: String,
    @SerializedName("teamSearch")
    val teamSearch: String,
    @SerializedName("pagination")
    val pagination: Pagination = Pagination(1, 99999)
)
