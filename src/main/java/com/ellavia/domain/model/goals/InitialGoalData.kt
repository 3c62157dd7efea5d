package com.ellavia.domain.model.goals

import com.ellavia.domain.model.inbox.Perspective
import com.ellavia.domain.model.inbox.Uom

/**
 * Groups a nullable PmsSetting, lists of Perspective, Uom and CustomRatingFilter, and one
 * GoalFieldIndividual into one immutable value.
 */
data class InitialGoalData(
    val pmsSetting: PmsSetting?,
    val perspectives: List<Perspective>,
    val uomList: List<Uom>,
    val goalFieldIndividual: GoalFieldIndividual,
    val customRatingFilters : List<CustomRatingFilter>
)
