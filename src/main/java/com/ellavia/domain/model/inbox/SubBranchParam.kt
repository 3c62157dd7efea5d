/*
 * Request filters for a paged sub-branch query, serialized by Gson under the names given.
 */
package com.ellavia.domain.model.inbox

import com.google.gson.annotations.SerializedName

data class SubBranchParam(
    @SerializedName("subBranchCodeFilter")
    val subBranchCodeFilter: String,
    @SerializedName("branchCodeFilter")
    val branchCodeFilter: String,
    @SerializedName("subBranchStatusFilter")
    val subBranchStatusFilter: String = "0,1",
    @SerializedName("pagination")
    val pagination: Pagination
)
