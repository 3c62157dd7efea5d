/*
 * Holds a goal cycle's action-period and period labels with a performance id.
 */
package com.ellavia.domain.model.more

data class GoalCyclePeriodDetails(
    val goalCycleActionPeriod: String,
    val goalCyclePeriod: String,
    val performanceId: Int,
)
