package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.GoalSheetEmployeeDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalSheetEmployeeDetailsDto(
    @Json(name = "isCompetencyEditableForEmployee")
    val isCompetencyEditableForEmployee: Boolean? = null,
    @Json(name = "isGoalEditableAnytimeForEmployee")
    val isGoalEditableAnytimeForEmployee: Boolean? = null,
    @Json(name = "isGoalEditableForEmployee")
    val isGoalEditableForEmployee: Boolean? = null,
    @Json(name = "isKeyPerformanceEditableForEmployee")
    val isKeyPerformanceEditableForEmployee: Boolean? = null,
    @Json(name = "isKeyResultAreaEditableForEmployee")
    val isKeyResultAreaEditableForEmployee: Boolean? = null,
    @Json(name = "isKeyResultAreaGroupEditableForEmployee")
    val isKeyResultAreaGroupEditableForEmployee: Boolean? = null,
    @Json(name = "isTargetEditableForEmployee")
    val isTargetEditableForEmployee: Boolean? = null,
    @Json(name = "isUnitOfMeasurementEditableForEmployee")
    val isUnitOfMeasurementEditableForEmployee: Boolean? = null
): BaseDto<GoalSheetEmployeeDetails> {
    /**
     * Arguments are passed by position, so they must follow the parameter order of
     * GoalSheetEmployeeDetails. For example, a payload containing only isGoalEditableForEmployee
     * set to true yields true for that permission and false for the other seven.
     */
    override fun toDomainModel(): GoalSheetEmployeeDetails {
        return GoalSheetEmployeeDetails(
            isCompetencyEditableForEmployee ?: false,
            isGoalEditableAnytimeForEmployee ?: false,
            isGoalEditableForEmployee ?: false,
            isKeyPerformanceEditableForEmployee ?: false,
            isKeyResultAreaEditableForEmployee ?: false,
            isKeyResultAreaGroupEditableForEmployee ?: false,
            isTargetEditableForEmployee ?: false,
            isUnitOfMeasurementEditableForEmployee ?: false
        )
    }
}
