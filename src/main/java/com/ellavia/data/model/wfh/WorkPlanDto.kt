/*
 * Holds a work plan's edit flags, policy id and work type id as read from JSON, and maps them to
 * the domain WorkPlan. Missing flags become false, a missing policyId becomes 0, and the work type
 * is looked up by its id.
 */
package com.ellavia.data.model.wfh

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.wfh.WorkPlan
import com.ellavia.domain.model.wfh.WorkType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkPlanDto(
    @Json(name = "isEditLocation")
    val isEditLocation: Boolean?,
    @Json(name = "isEditOffice")
    val isEditOffice: Boolean?,
    @Json(name = "isEditShift")
    val isEditShift: Boolean?,
    @Json(name = "isEditWorkMode")
    val isEditWorkMode: Boolean?,
    @Json(name = "policyId")
    val policyId: Int?,
    @Json(name = "workTypeId")
    val workTypeId: Int?,
) : BaseDto<WorkPlan> {
    override fun toDomainModel(): WorkPlan {
        // Picks the WorkType whose id equals workTypeId; null or an id with no match gives NONE.
        val defaultValue = WorkType.values().find { it.id == workTypeId } ?: WorkType.NONE
        return WorkPlan(
            isEditLocation = isEditLocation ?: false,
            isEditOffice = isEditOffice ?: false,
            isEditShift = isEditShift ?: false,
            isEditWorkMode = isEditWorkMode ?: false,
            policyId = policyId ?: 0,
            workType = defaultValue
        )
    }
}
