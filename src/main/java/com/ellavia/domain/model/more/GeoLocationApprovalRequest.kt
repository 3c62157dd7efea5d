/*
 * Gson request body for one employee; pagination falls back to Pagination(1, 99999) when that
 * constructor argument is omitted.
 */
package com.ellavia.domain.model.more

import com.google.gson.annotations.SerializedName
import com.ellavia.domain.model.Pagination

data class GeoLocationApprovalRequest(
    @SerializedName("employeeId")
    val employeeId: Int,
    @SerializedName("pagination")
    val pagination: Pagination = Pagination(1,99999)
)
