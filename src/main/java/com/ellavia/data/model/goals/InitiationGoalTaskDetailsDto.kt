package com.ellavia.data.model.goals

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.goals.InitiationTaskGoalDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi looks up the adapter class named after this type,
 * InitiationGoalTaskDetailsDtoJsonAdapter, instead of reflecting over the fields.
 */
@JsonClass(generateAdapter = true)
data class InitiationGoalTaskDetailsDto(
    @Json(name = "reviewInitiatedId") val reviewInitiatedId: Int? = null,
    @Json(name = "reviewCycleActionPeriod") val reviewCycleActionPeriod: String? = null,
    @Json(name = "reviewActionId") val reviewActionId: Int? = null,
    @Json(name = "reviewActionName") val reviewActionName: String? = null,
    @Json(name = "policyName") val policyName: String? = null,
    @Json(name = "performanceId") val performanceId: Int? = null,
    @Json(name = "goalCyclePeriod") val goalCyclePeriod: String? = null,
    @Json(name = "goalInitiatedId") val goalInitiatedId: Int? = null,
    @Json(name = "actionId") val actionId: Int? = null,
    @Json(name = "actionName") val actionName: String? = null,
    @Json(name = "goalCycleActionPeriod") val goalCycleActionPeriod: String? = null
) : BaseDto<InitiationTaskGoalDetails> {
    /**
     * Arguments are positional, so their order must match the InitiationTaskGoalDetails
     * constructor. A null number becomes 0 and a null text becomes "", so an absent id can't be
     * told apart from a real 0.
     */
    override fun toDomainModel() = InitiationTaskGoalDetails(
        reviewInitiatedId ?: 0,
        reviewCycleActionPeriod ?: "",
        reviewActionId ?: 0,
        reviewActionName ?: "",
        policyName ?: "",
        performanceId ?: 0,
        goalCyclePeriod ?: "",
        goalInitiatedId ?: 0,
        actionId ?: 0,
        actionName ?: "",
        goalCycleActionPeriod ?: ""
    )
}
