/*
 * Bundles one employee's review at a given level into a single immutable value: the employee,
 * cycle and request identifiers, ratings, and the flags that gate rating edits, recommendations
 * and increments. Its only logic is an increment-type check derived from the stored code each time
 * it is read.
 */
package com.ellavia.domain.model.performancereview

import com.ellavia.domain.model.inbox.EmployeeInfo

/**
 * Generated equals, hashCode and copy use only the constructor properties, so the derived
 * increment check never affects equality. It follows incrementType exactly and is case-sensitive:
 * copy(incrementType = "A") makes it true, while "a" leaves it false.
 */
data class CurrentLevelReviewDetails(
    val employeeInfo: EmployeeInfo,
    val reviewCyclePeriod: String,
    val finalReviewRating: String,
    val levelNo: Int,
    val performanceCycleId: Int,
    val reviewRatingLevelWiseScaleName: String,
    val reviewRatingLevelWise: String,
    val employeeReviewId: Int,
    val overrideRating: Double,
    val lastReviewRequestId: Int,
    val lastPerformanceCycleId: Int,
    val isAllowToEditSystemCalculatedRating: Boolean,
    val isAllowCalculatePerformanceRating: Boolean,
    val isAllowGoalRatingGreaterThanMaxRatingScale: AllowRatingGreaterThanMaxRatingScale,
    val isAllowCompetencyRatingGreaterThanMaxRatingScale: AllowRatingGreaterThanMaxRatingScale,
    val isAllowChangeSystemCalculateRating: Boolean,
    val isRestrictAchievement: Boolean,
    val achievementRestrictedFor: String,
    val isCopyReviewRatingToNextLevel: Boolean,
    val allowPromotionRecommendation: Boolean,
    val allowTrainingRecommendation: Boolean,
    val isReviewStarted: Boolean,
    val isVariableAllow: Boolean,
    val incrementType: String,
    val isSalaryIncrementAllow: Boolean,
    val feedbackId: Int,
    val customGoalRatingValue: Int,
    val customCompetencyRatingValue: Int,
    val isAllowToCalculateFeedbackOverallRating: Boolean,
    val feedbackRatingScale: Int,
    val isAllowToEditFeedbackOverallRating: Boolean,
    val isUnitOfMeasurementAndTargetMandatory: Boolean,
    val goalSheetId: Int
) {
    // "A" marks an increment given as an amount
    val isIncrementTypeAmount: Boolean
        get() = incrementType == "A"
}
