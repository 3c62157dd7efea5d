/*
 * Gson request body pairing an employee id with pagination that, unlike the approval request, has
 * no default.
 */
package com.ellavia.domain.model.more

import com.google.gson.annotations.SerializedName
import com.ellavia.domain.model.Pagination

data class GeoLocationRequest(
    @SerializedName("employeeId")
    val employeeId: Int,
    @SerializedName("pagination")
    val pagination: Pagination
)
