package com.ellavia.domain.model.goals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The performance-management settings of a goal or review cycle.
 */
@Parcelize
data class PmsSetting(
    val addDueDateWithKeyPerformanceIndex: Int,
    val allowFinalRatingInDecimal: Boolean,
    val allowGoalEditDuringOnlyGoalPeriod: Boolean,
    val appraisalType: String,
    val generalSettingId: Int,
    val isAllowedGoalEditEditable: Boolean,
    val isAppraisalTypeEditable: Boolean,
    val isFinalRatingInDecimalEditable: Boolean,
    val isKeyResultKeyPerformanceShared: Boolean,
    val isOkrLabel: Boolean,
    val isPublishPerRatingAuto: Boolean,
    val isRatingCommentCopyToNextLevel: Boolean,
    val isRatingEditable: Boolean,
    val okrIntervalIdForCompanyScheduler: Int,
    val okrIntervalIdForEmployeeScheduler: Int,
    val okrIntervalIdForTeamScheduler: Int,
    val okrIntervalValueForCompany: Int,
    val okrIntervalValueForEmployee: Int,
    val okrIntervalValueForTeam: Int,
    val performanceStartMonth: Int,
    val roundOffFormula: Int,
    val showCustomRating: Boolean,
    val showReverseRating: Boolean,
    val showThreeSixtyFeedbackEmployeeProfile: Boolean
) : Parcelable
