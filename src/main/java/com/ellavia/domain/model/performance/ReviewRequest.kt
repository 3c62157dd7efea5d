/*
 * Groups the parts of one performance review into a single immutable value: several detail lists
 * plus one nullable current-level entry.
 */
package com.ellavia.domain.model.performance

data class ReviewRequest(
    val trainingDetails: List<TrainingDetails>,
    val reviewCompetencyDetails: List<ReviewCompetencyDetails>,
    val levelWiseReviewDetails: List<LevelWiseReviewDetails>,
    val currentLevelReviewDetails: CurrentLevelReviewDetails?,
    val reviewKeyResultAreaDetails: List<ReviewKeyResultAreaDetails>,
    val promotionDetails: List<PromotionDetails>
)
