/*
 * Gathers the parts of one performance review into a single value, mixing models from this package
 * and the performance package; only the current-level entry may be null, while every other part is
 * a list.
 */
package com.ellavia.domain.model.performancereview

import com.ellavia.domain.model.performance.LevelWiseReviewDetails
import com.ellavia.domain.model.performance.PromotionDetails

data class PerformanceReviewDetails(
    val currentLevelReviewDetails: CurrentLevelReviewDetails?,
    val levelWiseReviewDetails: List<LevelWiseReviewDetails>,
    val promotionDetails: List<PromotionDetails>,
    val reviewTypeDetails: List<ReviewTypeDetail>,
    val trainingDetails: List<TrainingDetails>,
    val salaryIncrementDetails: List<SalaryIncrementDetails>,
    val incrementAmountDetails: List<IncrementAmountDetails>
)
