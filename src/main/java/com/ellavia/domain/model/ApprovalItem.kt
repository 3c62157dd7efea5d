/*
 * Holds one approval action's ids and remarks. Only actionId has no default.
 */
package com.ellavia.domain.model

data class ApprovalItem(
    val projectId: Int = 0,
    val requestDetailsId: Int = 0,
    val projectTaskId: Int = 0,
    val actionId: Int,
    val approverRemarks: String = "",
    val planRemarks: String = "",
    val sharePlanDetailId: Int = 0
)
