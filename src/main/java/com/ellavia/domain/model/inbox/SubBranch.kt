/*
 * One page of sub-branch records with its page number, page size and total count.
 */
package com.ellavia.domain.model.inbox

data class SubBranch(
    val pageNumber: Int,
    val pageSize: Int,
    val status: String,
    val subBranchModel: List<SubBranchModel>,
    val totalCount: Int
)
