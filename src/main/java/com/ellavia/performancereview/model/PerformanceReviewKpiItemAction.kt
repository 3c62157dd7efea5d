/*
 * Events raised from a KPI item in a performance review, each variant carrying the
 * PerformanceReviewKpiItem it concerns. Because the class is sealed, a when over an action can be
 * exhaustive, and adding a variant makes such when expressions fail to compile until they handle
 * it.
 */
package com.ellavia.performancereview.model

/**
 * Every subclass sets kpiItem once through this constructor and adds no fields of its own, so the
 * subclass type alone tells a handler which event occurred.
 */
sealed class PerformanceReviewKpiItemAction(val kpiItem: PerformanceReviewKpiItem) {
    class UpdateRatingAction(performanceReviewKpiItem: PerformanceReviewKpiItem): PerformanceReviewKpiItemAction(performanceReviewKpiItem)
    class ShowRatingAction(performanceReviewKpiItem: PerformanceReviewKpiItem): PerformanceReviewKpiItemAction(performanceReviewKpiItem)
    class ShowCustomAction(performanceReviewKpiItem: PerformanceReviewKpiItem): PerformanceReviewKpiItemAction(performanceReviewKpiItem)
    class ShowDetailsAction(performanceReviewKpiItem: PerformanceReviewKpiItem): PerformanceReviewKpiItemAction(performanceReviewKpiItem)
    class CheckOtherRatingAction(performanceReviewKpiItem: PerformanceReviewKpiItem): PerformanceReviewKpiItemAction(performanceReviewKpiItem)
    class PreviousButtonAction(performanceReviewKpiItem: PerformanceReviewKpiItem): PerformanceReviewKpiItemAction(performanceReviewKpiItem)
    class NextButtonAction(performanceReviewKpiItem: PerformanceReviewKpiItem): PerformanceReviewKpiItemAction(performanceReviewKpiItem)
    class UploadImageButtonAction(performanceReviewKpiItem: PerformanceReviewKpiItem): PerformanceReviewKpiItemAction(performanceReviewKpiItem)
    class ClearImageButtonAction(performanceReviewKpiItem: PerformanceReviewKpiItem): PerformanceReviewKpiItemAction(performanceReviewKpiItem)
    class CheckInHistoryDetailsAction(performanceReviewKpiItem: PerformanceReviewKpiItem): PerformanceReviewKpiItemAction(performanceReviewKpiItem)
    class VelvaTixAction(performanceReviewKpiItem: PerformanceReviewKpiItem): PerformanceReviewKpiItemAction(performanceReviewKpiItem)
}
