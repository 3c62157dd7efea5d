/*
 * Lists the five user actions on a competency row, each carrying the
 * PerformanceReviewCompetencyItem it came from, so one handler can tell the event kind apart and
 * still reach that row's LiveData.
 */
package com.ellavia.performancereview.model

/**
 * Sealed, so a when over these actions is exhaustive; the item is read through the shared base
 * property.
 */
sealed class PerformanceReviewCompetencyItemAction(val performanceReviewCompetencyItem: PerformanceReviewCompetencyItem) {
    class ShowRatingAction(
        performanceReviewCompetencyItem: PerformanceReviewCompetencyItem,
    ) : PerformanceReviewCompetencyItemAction(
        performanceReviewCompetencyItem = performanceReviewCompetencyItem,
    )

    class ShowDetailsAction(
        performanceReviewCompetencyItem: PerformanceReviewCompetencyItem,
    ) : PerformanceReviewCompetencyItemAction(
        performanceReviewCompetencyItem = performanceReviewCompetencyItem
    )

    class CheckOtherRatingAction(
        performanceReviewCompetencyItem: PerformanceReviewCompetencyItem,
    ) : PerformanceReviewCompetencyItemAction(
        performanceReviewCompetencyItem = performanceReviewCompetencyItem
    )

    class PreviousButtonAction(
        performanceReviewCompetencyItem: PerformanceReviewCompetencyItem,
    ) : PerformanceReviewCompetencyItemAction(
        performanceReviewCompetencyItem = performanceReviewCompetencyItem
    )

    class NextButtonAction(
        performanceReviewCompetencyItem: PerformanceReviewCompetencyItem,
    ) : PerformanceReviewCompetencyItemAction(
        performanceReviewCompetencyItem = performanceReviewCompetencyItem
    )
}
