/*
 * Request body with office ids, an active-status filter and pagination, serialized by Gson under
 * the SerializedName keys.
 */
package com.ellavia.domain.model.wfh

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a caller can build it with no arguments: activeStatus "1" and a
 * fresh RequestPagination.
 */
data class RequestMaster(
    @SerializedName("officeIds")
    val officeIds: String = "",
    @SerializedName("activeStatus")
    val activeStatus: String = "1",
    @SerializedName("pagination")
    val pagination: RequestPagination = RequestPagination()
)
