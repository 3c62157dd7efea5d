/*
 * Carries a requestFor value plus paging settings as a Gson-serialized asset query; pagination
 * defaults to a new Pagination().
 */
package com.ellavia.domain.model.helpdesk

import com.google.gson.annotations.SerializedName
import com.ellavia.domain.model.Pagination

data class AssetRequest(
    @SerializedName("requestFor")
    val requestFor: String,
    @SerializedName("pagination")
    val pagination: Pagination = Pagination()
)
