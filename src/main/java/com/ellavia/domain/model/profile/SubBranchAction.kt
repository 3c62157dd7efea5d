/*
 * Holds sub-branch filter values and paging, where only the branch code lacks a default.
 */
package com.ellavia.domain.model.profile

import com.ellavia.domain.model.Pagination

data class SubBranchAction(
    val subBranchCodeFilter: String = "",
    val branchCodeFilter: String,
    val subBranchStatusFilter: String = "0,1",
    val pagination: Pagination = Pagination(0, 99999)
)
