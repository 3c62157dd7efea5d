/*
 * Bundles the PMS settings, label titles, review periods, final ratings, tab counters, current
 * employee and review request into one value. As a data class, equality and copy cover all seven
 * fields.
 */
package com.ellavia.domain.model.performancereview

import com.ellavia.domain.model.goals.LabelTitles
import com.ellavia.domain.model.goals.PmsSetting
import com.ellavia.domain.model.performance.Counter
import com.ellavia.domain.model.performance.FinalRatingDetail
import com.ellavia.domain.model.performance.ReviewPeriod
import com.ellavia.domain.model.performance.ReviewRequest
import com.ellavia.domain.model.tasks.Employee

data class LastPerformanceReviewData(val pmsSetting: PmsSetting,
                                     val labelTitles: LabelTitles,
                                     val reviewPeriods: List<ReviewPeriod>,
                                     val finalRatings: FinalRatingDetail,
                                     val tabCounters: Counter,
                                     val currentEmployee: Employee,
                                     val ratingDetails: ReviewRequest) {
}
