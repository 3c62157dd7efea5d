package com.ellavia.data.model.performancereview

import com.ellavia.data.base.BaseDto
import com.ellavia.data.model.inbox.BaseDetailDto
import com.ellavia.domain.model.performancereview.CurrentLevelReviewDetails
import com.ellavia.domain.util.toCorrectValue
import com.ellavia.essentials.ext.toAllowRatingGreaterThanMaxRatingScale
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentLevelReviewDetailsDto(
    @Json(name = "actionId")
    val actionId: Int? = null,
    @Json(name = "actionName")
    val actionName: String? = null,
    @Json(name = "allowPromotionRecommendation")
    val allowPromotionRecommendation: Boolean? = null,
    @Json(name = "allowTrainingRecommendation")
    val allowTrainingRecommendation: Boolean? = null,
    @Json(name = "overrideRating")
    val overrideRating: Double? = null,
    @Json(name = "createdDate")
    val createdDate: Any? = null,
    @Json(name = "employeeReviewId")
    val employeeReviewId: Int? = null,
    @Json(name = "finalReviewRating")
    val finalReviewRating: Double? = null,
    @Json(name = "isAllowCompetencyRatingGreaterThanMaxRatingScale")
    val isAllowCompetencyRatingGreaterThanMaxRatingScale: Any? = null,
    @Json(name = "isAllowGoalRatingGreaterThanMaxRatingScale")
    val isAllowGoalRatingGreaterThanMaxRatingScale: Any? = null,
    @Json(name = "isAllowChangeSystemCalculateRating")
    val isAllowChangeSystemCalculateRating: Boolean? = null,
    @Json(name = "isAllowToEditSystemCalculatedRating")
    val isAllowToEditSystemCalculatedRating: Boolean? = null,
    @Json(name = "isAllowCalculatePerformanceRating")
    val isAllowCalculatePerformanceRating: Boolean? = null,
    @Json(name = "isCopyCompetencyRatingToNextLevel")
    val isCopyCompetencyRatingToNextLevel: Boolean? = null,
    @Json(name = "isCopyReviewRatingToNextLevel")
    val isCopyReviewRatingToNextLevel: Boolean? = null,
    @Json(name = "isRestrictAchievement")
    val isRestrictAchievement: Boolean? = null,
    @Json(name = "achievementRestrictedFor")
    val achievementRestrictedFor: String? = null,
    @Json(name = "isEditable")
    val isEditable: Boolean? = null,
    @Json(name = "isUnitOfMeasurementAndTargetMandatory")
    val isUnitOfMeasurementAndTargetMandatory: Boolean? = null,
    @Json(name = "lastReviewRequestId")
    val lastReviewRequestId: Int? = null,
    @Json(name = "lastPerformanceCycleId")
    val lastPerformanceCycleId: Int? = null,
    @Json(name = "levelNo")
    val levelNo: Int? = null,
    @Json(name = "performanceCycleId")
    val performanceCycleId: Int? = null,
    @Json(name = "performanceCycleName")
    val performanceCycleName: Any? = null,
    @Json(name = "performanceId")
    val performanceId: Int? = null,
    @Json(name = "reviewCycleActionEndDate")
    val reviewCycleActionEndDate: String? = null,
    @Json(name = "reviewCycleActionPeriod")
    val reviewCycleActionPeriod: String? = null,
    @Json(name = "reviewCycleActionStartDate")
    val reviewCycleActionStartDate: String? = null,
    @Json(name = "reviewCyclePeriod")
    val reviewCyclePeriod: String? = null,
    @Json(name = "reviewRatingLevelWise")
    val reviewRatingLevelWise: Double? = null,
    @Json(name = "reviewRatingLevelWiseScaleName")
    val reviewRatingLevelWiseScaleName: String? = null,
    @Json(name = "transactionId")
    val transactionId: String? = null,
    @Json(name = "isReviewStarted")
    val isReviewStarted: Boolean? = null,
    @Json(name = "isVariableAllow")
    val isVariableAllow: Boolean? = null,
    @Json(name = "incrementType")
    val incrementType: String? = null,
    @Json(name = "isSalaryIncrementAllow")
    val isSalaryIncrementAllow: Boolean? = null,
    @Json(name = "feedbackId")
    val feedbackId: Int? = null,
    @Json(name = "customGoalRatingValue")
    val customGoalRatingValue: Int? = null,
    @Json(name = "customCompetencyRatingValue")
    val customCompetencyRatingValue: Int? = null,
    @Json(name = "isAllowToCalculateFeedbackOverallRating")
    val isAllowToCalculateFeedbackOverallRating: Boolean? = null,
    @Json(name = "feedbackRatingScale")
    val feedbackRatingScale: Int? = null,
    @Json(name = "isAllowToEditFeedbackOverallRating")
    val isAllowToEditFeedbackOverallRating: Boolean? = null,
    @Json(name = "goalsheetId")
    val goalSheetId: Int? = null
) : BaseDetailDto(), BaseDto<CurrentLevelReviewDetails> {

    // Builds the domain model from the nullable fields with fixed defaults: 0 for ints, 0.0 for
    // doubles, false for flags and an empty string for text. The one exception is
    // isUnitOfMeasurementAndTargetMandatory, which defaults to true, so a payload without that key
    // treats unit and target as required. For example, a payload that has only levelNo = 2 gives
    // levelNo 2, feedbackId 0, isReviewStarted false and isUnitOfMeasurementAndTargetMandatory
    // true. finalReviewRating and reviewRatingLevelWise fall back to 0.0 and are then passed
    // through toCorrectValue, while overrideRating is passed on as it is. The two Any?
    // rating-scale flags go straight to toAllowRatingGreaterThanMaxRatingScale with no default, so
    // that extension receives the raw decoded value, including null.
    override fun toDomainModel(): CurrentLevelReviewDetails = CurrentLevelReviewDetails(
        employeeInfo = employeeInfo(),
        reviewCyclePeriod = this.reviewCyclePeriod.orEmpty(),
        finalReviewRating = (this.finalReviewRating ?: 0.0).toCorrectValue(),
        levelNo = this.levelNo ?: 0,
        performanceCycleId = this.performanceCycleId ?: 0,
        reviewRatingLevelWiseScaleName = this.reviewRatingLevelWiseScaleName ?: "",
        reviewRatingLevelWise = (this.reviewRatingLevelWise ?: 0.0).toCorrectValue(),
        employeeReviewId = this.employeeReviewId ?: 0,
        overrideRating = this.overrideRating ?: 0.0,
        lastReviewRequestId = this.lastReviewRequestId ?: 0,
        lastPerformanceCycleId = this.lastPerformanceCycleId ?: 0,
        isAllowToEditSystemCalculatedRating = this.isAllowToEditSystemCalculatedRating ?: false,
        isAllowCalculatePerformanceRating = this.isAllowCalculatePerformanceRating ?: false,
        isAllowGoalRatingGreaterThanMaxRatingScale = this.isAllowGoalRatingGreaterThanMaxRatingScale.toAllowRatingGreaterThanMaxRatingScale(),
        isAllowCompetencyRatingGreaterThanMaxRatingScale = this.isAllowCompetencyRatingGreaterThanMaxRatingScale.toAllowRatingGreaterThanMaxRatingScale(),
        isAllowChangeSystemCalculateRating = this.isAllowChangeSystemCalculateRating ?: false,
        isRestrictAchievement = this.isRestrictAchievement ?: false,
        achievementRestrictedFor = this.achievementRestrictedFor ?: "",
        isCopyReviewRatingToNextLevel = this.isCopyReviewRatingToNextLevel ?: false,
        allowPromotionRecommendation = this.allowPromotionRecommendation ?: false,
        allowTrainingRecommendation = this.allowTrainingRecommendation ?: false,
        isReviewStarted = this.isReviewStarted ?: false,
        isVariableAllow = this.isVariableAllow ?: false,
        incrementType = this.incrementType ?: "",
        isSalaryIncrementAllow = this.isSalaryIncrementAllow ?: false,
        feedbackId = this.feedbackId ?: 0,
        customGoalRatingValue = this.customGoalRatingValue ?: 0,
        customCompetencyRatingValue = this.customCompetencyRatingValue ?: 0,
        isAllowToCalculateFeedbackOverallRating = this.isAllowToCalculateFeedbackOverallRating ?: false,
        feedbackRatingScale = this.feedbackRatingScale ?: 0,
        isAllowToEditFeedbackOverallRating = this.isAllowToEditFeedbackOverallRating ?: false,
        isUnitOfMeasurementAndTargetMandatory = this.isUnitOfMeasurementAndTargetMandatory ?: true,
        goalSheetId = this.goalSheetId ?: 0
    )
}
