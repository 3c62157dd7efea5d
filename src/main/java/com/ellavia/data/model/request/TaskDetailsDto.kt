/*
 * Holds one task entry of a shared plan as read from JSON, with every property nullable, and maps
 * it to the non-null TaskDetails domain model.
 */
package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.request.TaskDetails
import com.ellavia.essentials.ext.toLocalTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import java.util.Date

/**
 * Moshi codegen builds TaskDetailsDtoJsonAdapter from this class; since only shiftId has a
 * default, it is the only property whose absence changes how that adapter constructs the object.
 */
@JsonClass(generateAdapter = true)
data class TaskDetailsDto(
    @Json(name = "shiftId")
    val shiftId: Int? = null,
    @Json(name = "sharedPlanDate")
    val sharedPlanDate: Date?,
    @Json(name = "shiftName")
    val shiftName: String?,
    @Json(name = "workplaceId")
    val workplaceId: Int?,
    @Json(name = "officeName")
    val officeName: String?,
    @Json(name = "officeId")
    val officeId: Int?,
    @Json(name = "cityName")
    val cityName: String?,
    @Json(name = "cityCode")
    val cityCode: Int?,
    @Json(name = "planStatus")
    val planStatus: Int?,
    @Json(name = "planRemarks")
    val planRemarks: String?,
    @Json(name = "workplaceName")
    val workplaceName: String?,
    @Json(name = "actionName")
    val actionName:String?,
    @Json(name = "sharePlanDetailId")
    val sharePlanDetailId: Int?,
) : BaseDto<TaskDetails> {

    /**
     * Missing numbers become 0, missing strings become empty, and a missing date becomes the
     * current time. isDisableAction is true unless actionName is exactly "Rejected", so null and
     * "rejected" both give true.
     */
    override fun toDomainModel() =
        TaskDetails(
            shiftId = shiftId ?: 0,
            sharedPlanDate = sharedPlanDate?.toLocalTime() ?: DateTime(),
            shiftName = shiftName.orEmpty(),
            workplaceId = workplaceId ?: 0,
            officeName = officeName.orEmpty(),
            officeId = officeId ?: 0,
            cityName = cityName.orEmpty(),
            cityCode = cityCode ?: 0,
            planRemarks = planRemarks.orEmpty(),
            workplaceName = workplaceName.orEmpty(),
            planStatus = planStatus ?: 0,
            actionName = actionName.orEmpty(),
            sharePlanDetailId = sharePlanDetailId ?: 0,
            isDisableAction = actionName != "Rejected",
        )
}
