/*
 * Wraps the approval response's requestedSharedPlanDetails list and converts it into
 * SharePlanDetails.
 */
package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.request.SharePlanDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharePlanApprovalDetailsDto (
    @Json(name = "requestedSharedPlanDetails")
    val sharePlanDetails: List<TaskDetailsDto>?
): BaseDto<SharePlanDetails> {

    override fun toDomainModel(): SharePlanDetails {
        // This DTO has no employee task section, so sharePlanDetailsData is always null. A null
        // list maps to an empty list.
        return SharePlanDetails(
            sharePlanDetailsData = null,
            taskDetails = sharePlanDetails?.map { it.toDomainModel() }.orEmpty()
        )
    }
}
