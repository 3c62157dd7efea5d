/*
 * Defines the closed set of item kinds used by performance lists. Each subclass wraps one domain
 * model, and as data classes they are compared by that model.
 */
package com.ellavia.performance

import com.ellavia.domain.model.performance.InitiativeRequest
import com.ellavia.domain.model.performance.OneOnOneRequest
import com.ellavia.domain.model.performance.ReviewCompetencyDetails
import com.ellavia.domain.model.performance.ReviewKeyResultAreaDetails
import com.ellavia.domain.model.performance.ThreeSixtyRequest

/**
 * Sealed, so a when over an item's kind can be exhaustive without an else branch.
 */
sealed class PerformanceItem {
    data class OneOnOneItem(val item: OneOnOneRequest) : PerformanceItem()
    data class InitiativeItem(val item: InitiativeRequest) : PerformanceItem()
    data class ThreeSixtyItem(val item: ThreeSixtyRequest) : PerformanceItem()
    data class CompetencyMainItem(val item: ReviewCompetencyDetails) : PerformanceItem()
    data class ReviewKpiMainItem(val item: ReviewKeyResultAreaDetails) : PerformanceItem()
}
