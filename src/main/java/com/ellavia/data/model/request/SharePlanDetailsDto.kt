/*
 * Holds a full share plan response, made of the employee task section plus the task list, and maps
 * both into SharePlanDetails.
 */
package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.request.SharePlanDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharePlanDetailsDto (
    @Json(name = "employeeTaskDetails")
    val employeeTaskDetails: SharePlanDetailsDataDto? = null,
    @Json(name = "sharePlanDetails")
    val sharePlanDetails: List<TaskDetailsDto>?
): BaseDto<SharePlanDetails> {

    override fun toDomainModel(): SharePlanDetails {
        // A missing employeeTaskDetails, which defaults to null, gives null sharePlanDetailsData.
        // A null task list gives an empty list.
        return SharePlanDetails(
            sharePlanDetailsData = employeeTaskDetails?.toDomainModel(),
            taskDetails = sharePlanDetails?.map { it.toDomainModel() }.orEmpty()
        )
    }
}
