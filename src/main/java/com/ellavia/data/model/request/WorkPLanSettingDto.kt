/*
 * Carries work-plan setting values that may be null in JSON and maps them to a WorkPlanSetting
 * with no nulls.
 */
package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.request.WorkPlanSetting
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkPLanSettingDto(
    @Json(name = "policyId")
    val policyId: Int? = null,
    @Json(name = "isEditShift")
    val isEditShift: Boolean?,
    @Json(name = "isEditWorkMode")
    val isEditWorkMode: Boolean?,
    @Json(name = "isEditOffice")
    val isEditOffice: Boolean?,
    @Json(name = "isEditLocation")
    val isEditLocation: Boolean?,
    @Json(name = "workTypeId")
    val workTypeId: Int?
): BaseDto<WorkPlanSetting> {
    /**
     * Nulls become 0 for ids and false for flags; for example a payload of only
     * {"isEditShift":true} yields policyId 0, workTypeId 0 and false for the other flags.
     */
    override fun toDomainModel(): WorkPlanSetting {
        return WorkPlanSetting(
            policyId ?: 0,
            isEditShift?: false,
            isEditWorkMode?: false,
            isEditOffice?: false,
            isEditLocation?: false,
            workTypeId?: 0
        )
    }

}
