/*
 * Request body pairing a position id, zero by default, with a Pagination built as Pagination(1,
 * 1000) unless the caller supplies one.
 */
package com.ellavia.domain.model.audit

import com.google.gson.annotations.SerializedName
import com.ellavia.domain.model.Pagination

data class ReferralRequest(
    @SerializedName("positionId")
    val positionId: Int = 0,
    @SerializedName("pagination")
    val pagination: Pagination = Pagination(1, 1000)
)
