package com.ellavia.data.model.goals

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.goals.PmsSetting
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PmsSettingDto(
    @Json(name = "addDueDateWithKeyPerformanceIndex")
    val addDueDateWithKeyPerformanceIndex: Int? = null,
    @Json(name = "allowFinalRatingInDecimal")
    val allowFinalRatingInDecimal: Boolean? = null,
    @Json(name = "allowGoalEditDuringOnlyGoalPeriod")
    val allowGoalEditDuringOnlyGoalPeriod: Boolean? = null,
    @Json(name = "appraisalType")
    val appraisalType: String? = null,
    @Json(name = "generalSettingId")
    val generalSettingId: Int? = null,
    @Json(name = "isAllowedGoalEditEditable")
    val isAllowedGoalEditEditable: Boolean? = null,
    @Json(name = "isAppraisalTypeEditable")
    val isAppraisalTypeEditable: Boolean? = null,
    @Json(name = "isFinalRatingInDecimalEditable")
    val isFinalRatingInDecimalEditable: Boolean? = null,
    @Json(name = "isKeyResultKeyPerformanceShared")
    val isKeyResultKeyPerformanceShared: Boolean? = null,
    @Json(name = "isOkrLabel")
    val isOkrLabel: Boolean? = null,
    @Json(name = "isPublishPerRatingAuto")
    val isPublishPerRatingAuto: Boolean? = null,
    @Json(name = "isRatingCommentCopyToNextLevel")
    val isRatingCommentCopyToNextLevel: Boolean? = null,
    @Json(name = "isRatingEditable")
    val isRatingEditable: Boolean? = null,
    @Json(name = "okrIntervalIdForCompanyScheduler")
    val okrIntervalIdForCompanyScheduler: Int? = null,
    @Json(name = "okrIntervalIdForEmployeeScheduler")
    val okrIntervalIdForEmployeeScheduler: Int? = null,
    @Json(name = "okrIntervalIdForTeamScheduler")
    val okrIntervalIdForTeamScheduler: Int? = null,
    @Json(name = "okrIntervalValueForCompany")
    val okrIntervalValueForCompany: Int? = null,
    @Json(name = "okrIntervalValueForEmployee")
    val okrIntervalValueForEmployee: Int? = null,
    @Json(name = "okrIntervalValueForTeam")
    val okrIntervalValueForTeam: Int? = null,
    @Json(name = "performanceStartMonth")
    val performanceStartMonth: Int? = null,
    @Json(name = "roundOffFormula")
    val roundOffFormula: Int? = null,
    @Json(name = "showCustomRating")
    val showCustomRating: Boolean? = null,
    @Json(name = "showReverseRating")
    val showReverseRating: Boolean? = null,
    @Json(name = "showThreeSixtyFeedbackEmployeeProfile")
    val showThreeSixtyFeedbackEmployeeProfile: Boolean? = null
) : BaseDto<PmsSetting> {

    // Every missing value is replaced with a fixed default: 0 for Int fields, false for Boolean
    // fields and "" for appraisalType. As a result, the domain model cannot tell an absent key from an explicit 0 or
    // false. For example, a payload without performanceStartMonth gives 0, and one without
    // isRatingEditable gives false.
    override fun toDomainModel(): PmsSetting = PmsSetting(
        addDueDateWithKeyPerformanceIndex = addDueDateWithKeyPerformanceIndex ?: 0,
        allowFinalRatingInDecimal = allowFinalRatingInDecimal ?: false,
        allowGoalEditDuringOnlyGoalPeriod = allowGoalEditDuringOnlyGoalPeriod ?: false,
        appraisalType = appraisalType ?: "",
        generalSettingId = generalSettingId ?: 0,
        isAllowedGoalEditEditable = isAllowedGoalEditEditable ?: false,
        isAppraisalTypeEditable = isAppraisalTypeEditable ?: false,
        isFinalRatingInDecimalEditable = isFinalRatingInDecimalEditable ?: false,
        isKeyResultKeyPerformanceShared = isKeyResultKeyPerformanceShared ?: false,
        isOkrLabel = isOkrLabel ?: false,
        isPublishPerRatingAuto = isPublishPerRatingAuto ?: false,
        isRatingCommentCopyToNextLevel = isRatingCommentCopyToNextLevel ?: false,
        isRatingEditable = isRatingEditable ?: false,
        okrIntervalIdForCompanyScheduler = okrIntervalIdForCompanyScheduler ?: 0,
        okrIntervalIdForEmployeeScheduler = okrIntervalIdForEmployeeScheduler ?: 0,
        okrIntervalIdForTeamScheduler = okrIntervalIdForTeamScheduler ?: 0,
        okrIntervalValueForCompany = okrIntervalValueForCompany ?: 0,
        okrIntervalValueForEmployee = okrIntervalValueForEmployee ?: 0,
        okrIntervalValueForTeam = okrIntervalValueForTeam ?: 0,
        performanceStartMonth = performanceStartMonth ?: 0,
        roundOffFormula = roundOffFormula ?: 0,
        showCustomRating = showCustomRating ?: false,
        showReverseRating = showReverseRating ?: false,
        showThreeSixtyFeedbackEmployeeProfile = showThreeSixtyFeedbackEmployeeProfile ?: false
    )

}
