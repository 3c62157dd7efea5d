/*
 * Groups optional plan data with a required task list; request id defaults to 0.
 */
package com.ellavia.domain.model.request

data class SharePlanDetails(
    val sharePlanDetailsData: SharePlanDetailsData? = null,
    val taskDetails: List<TaskDetails>,
    val sharePlanRequestId: Int = 0
)
