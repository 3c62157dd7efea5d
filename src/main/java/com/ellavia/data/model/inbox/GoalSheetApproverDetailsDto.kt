package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.GoalSheetApproverDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoalSheetApproverDetailsDto(
    @Json(name = "isCompetencyEditableForApprover")
    val isCompetencyEditableForApprover: Boolean? = null,
    @Json(name = "isGoalEditableAnytimeForApprover")
    val isGoalEditableAnytimeForApprover: Boolean? = null,
    @Json(name = "isGoalEditableForApprover")
    val isGoalEditableForApprover: Boolean? = null,
    @Json(name = "isKeyPerformanceEditableForApprover")
    val isKeyPerformanceEditableForApprover: Boolean? = null,
    @Json(name = "isKeyResultAreaEditableForApprover")
    val isKeyResultAreaEditableForApprover: Boolean? = null,
    @Json(name = "isKeyResultAreaGroupEditableForApprover")
    val isKeyResultAreaGroupEditableForApprover: Boolean? = null,
    @Json(name = "isTargetEditableForApprover")
    val isTargetEditableForApprover: Boolean? = null,
    @Json(name = "isUnitOfMeasurementEditableForApprover")
    val isUnitOfMeasurementEditableForApprover: Boolean? = null
) : BaseDto<GoalSheetApproverDetails> {
    /**
     * Each null flag becomes false, so an empty JSON object gives a model with all eight flags
     * false. Arguments are positional, so their order must follow GoalSheetApproverDetails'
     * constructor.
     */
    override fun toDomainModel() = GoalSheetApproverDetails(
        isCompetencyEditableForApprover ?: false,
        isGoalEditableAnytimeForApprover ?: false,
        isGoalEditableForApprover ?: false,
        isKeyPerformanceEditableForApprover ?: false,
        isKeyResultAreaEditableForApprover ?: false,
        isKeyResultAreaGroupEditableForApprover ?: false,
        isTargetEditableForApprover ?: false,
        isUnitOfMeasurementEditableForApprover ?: false
    )
}
