/*
 * Immutable value holding the ids, names and period strings of a review action and a goal action,
 * plus a policy name and performance id.
 */
package com.ellavia.domain.model.goals

data class InitiationTaskGoalDetails(
    val reviewInitiatedId: Int,
    val reviewCycleActionPeriod: String,
    val reviewActionId: Int,
    val reviewActionName: String,
    val policyName: String,
    val performanceId: Int,
    val goalCyclePeriod: String,
    val goalInitiatedId: Int,
    val actionId: Int,
    val actionName: String,
    val goalCycleActionPeriod: String,
)
