package com.ellavia.data.model.goals

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.goals.GoalSheetAdvanceSetting
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi code generation pairs this class with GoalSheetAdvanceSettingDtoJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class GoalSheetAdvanceSettingDto (

    @Json(name = "isCompetencyEditable") val isCompetencyEditable: Boolean? = null,
    @Json(name = "isGoalEditable") val isGoalEditable: Boolean? = null,
    @Json(name = "isGoalEditableAnytime") val isGoalEditableAnytime: Boolean? = null,
    @Json(name = "isKeyPerformanceIndexEditable") val isKeyPerformanceIndexEditable: Boolean? = null,
    @Json(name = "isKeyResultAreaEditable") val isKeyResultAreaEditable: Boolean? = null,
    @Json(name = "isKeyResultGroupEditable") val isKeyResultGroupEditable: Boolean? = null,
    @Json(name = "isTargetEditable") val isTargetEditable: Boolean? = null,
    @Json(name = "isUnitOfMeasurementEditable") val isUnitOfMeasurementEditable: Boolean? = null,
    @Json(name = "isFeedbackTemplateEditable") val isFeedbackTemplateEditable: Boolean? = null
) : BaseDto<GoalSheetAdvanceSetting> {

    /**
     * Each missing or null flag becomes false, so that permission is off. For example,
     * {"isGoalEditable": true} yields isGoalEditable true and the other eight flags false.
     */
    override fun toDomainModel() : GoalSheetAdvanceSetting = GoalSheetAdvanceSetting(
        isCompetencyEditable = isCompetencyEditable ?: false,
        isGoalEditable = isGoalEditable ?: false,
        isGoalEditableAnytime = isGoalEditableAnytime ?: false,
        isKeyPerformanceIndexEditable = isKeyPerformanceIndexEditable ?: false,
        isKeyResultAreaEditable = isKeyResultAreaEditable ?: false,
        isKeyResultGroupEditable = isKeyResultGroupEditable ?: false,
        isTargetEditable = isTargetEditable ?: false,
        isUnitOfMeasurementEditable = isUnitOfMeasurementEditable ?: false,
        isFeedbackTemplateEditable = isFeedbackTemplateEditable ?: false
    )
}
