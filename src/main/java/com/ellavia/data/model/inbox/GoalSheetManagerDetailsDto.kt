package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.GoalSheetManagerDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A Moshi adapter is generated for this class. Because every parameter has a default, a JSON
 * object missing some keys still parses, taking the defaults for those keys.
 */
@JsonClass(generateAdapter = true)
data class GoalSheetManagerDetailsDto(
    @Json(name = "isCompetencyEditableForManager")
    val isCompetencyEditableForManager: Boolean? = null,
    @Json(name = "isGoalEditableAnytimeForManager")
    val isGoalEditableAnytimeForManager: Boolean? = null,
    @Json(name = "isGoalEditableForManager")
    val isGoalEditableForManager: Boolean? = null,
    @Json(name = "isKeyPerformanceEditableForManager")
    val isKeyPerformanceEditableForManager: Boolean? = null,
    @Json(name = "isKeyResultAreaEditableForManager")
    val isKeyResultAreaEditableForManager: Boolean? = null,
    @Json(name = "isKeyResultAreaGroupEditableForManager")
    val isKeyResultAreaGroupEditableForManager: Boolean? = null,
    @Json(name = "isTargetEditableForManager")
    val isTargetEditableForManager: Boolean? = null,
    @Json(name = "isUnitOfMeasurementEditableForManager")
    val isUnitOfMeasurementEditableForManager: Boolean? = null,
) : BaseDto<GoalSheetManagerDetails> {

    /**
     * A null flag becomes false. Afterwards a missing key, an explicit JSON null and a false value
     * all look the same. For example, {"isGoalEditableForManager": true} maps to true for that
     * flag and false for the other seven.
     */
    override fun toDomainModel(): GoalSheetManagerDetails {
        return GoalSheetManagerDetails(
            isCompetencyEditableForManager = isCompetencyEditableForManager
                ?: false,
            isGoalEditableAnytimeForManager = isGoalEditableAnytimeForManager
                ?: false,
            isGoalEditableForManager = isGoalEditableForManager
                ?: false,
            isKeyPerformanceEditableForManager = isKeyPerformanceEditableForManager
                ?: false,
            isKeyResultAreaEditableForManager = isKeyResultAreaEditableForManager
                ?: false,
            isKeyResultAreaGroupEditableForManager = isKeyResultAreaGroupEditableForManager
                ?: false,
            isTargetEditableForManager = isTargetEditableForManager
                ?: false,
            isUnitOfMeasurementEditableForManager = isUnitOfMeasurementEditableForManager
                ?: false,
        )
    }
}
