/*
 * Describes one sub-branch: its codes, names, address, status, workforce bounds and a list of
 * links.
 */
package com.ellavia.domain.model.inbox

data class SubBranchModel(
    val activeStatus: String,
    val address: String,
    val branchCode: String,
    val branchName: String,
    val maximumWorkforce: Int,
    val minimumWorkforce: Int,
    val pin: String,
    val subBranchCode: String,
    val subBranchName: String,
    val list: List<Link>
)
