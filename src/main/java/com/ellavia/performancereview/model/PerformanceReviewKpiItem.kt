/*
 * Wraps one KPI's review data and the last saved rating details for a row, turning them into
 * LiveData the screen edits. Values from lastReviewKraKpiDetails seed the attachment, achievement
 * and remarks fields, and a null record leaves them empty. The @JvmField block then exposes the
 * same objects under a second set of names for the row's binding. As a data class, equality and
 * copy use only the constructor values.
 */
package com.ellavia.performancereview.model

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.goals.CustomRatingFormulaDetail
import com.ellavia.domain.model.goals.GoalFieldIndividual
import com.ellavia.domain.model.goals.LabelTitles
import com.ellavia.domain.model.performancereview.AllowRatingGreaterThanMaxRatingScale
import com.ellavia.domain.model.performancereview.ReviewKpiDetail
import com.ellavia.domain.model.performancereview.ReviewKraKpiRatingDetail

data class PerformanceReviewKpiItem(
    val labelTitles: LabelTitles,
    val reviewKpiDetail: ReviewKpiDetail,
    val uom: String,
    val ratingEditable: Boolean,
    val ratingVisible: Boolean,
    val isAllowGoalRatingGreaterThanMaxRatingScale: AllowRatingGreaterThanMaxRatingScale,
    val isRatingDropdown: Boolean,
    val customRatingFormulaDetails: List<CustomRatingFormulaDetail>,
    val disabledPreviousButton: Boolean,
    val ratingValue: String,
    val isRestrictAchievement: Boolean,
    val isCopyReviewRatingToNextLevel: Boolean,
    val isManager: Boolean,
    val achievementRestrictedFor: Boolean,
    val lastReviewKraKpiDetails: ReviewKraKpiRatingDetail?,
    val customGoalRatingValue: Int,
    val isUnitOfMeasurementAndTargetMandatory: Boolean,
    val isKpiCommentMandatory: Boolean,
    val goalFieldIndividual: GoalFieldIndividual,
) {
    val kpiUploadedFileName = MutableLiveData(lastReviewKraKpiDetails?.kpiUploadedFileName ?: "")
    val kpiUploadedFilePath = MutableLiveData(lastReviewKraKpiDetails?.kpiUploadedFilePath ?: "")
    val kpiName = MutableLiveData(reviewKpiDetail.kpiName)
    /**
     * kpiWeightage is converted with toString, so this field holds text.
     */
    val kpiWeightage = MutableLiveData(reviewKpiDetail.kpiWeightage.toString())
    val targetKpiFormatted = MutableLiveData(reviewKpiDetail.targetKpiFormatted)
    val isRatingLocked = MutableLiveData(false)
    val isDetailsVisible = MutableLiveData(false)
    val isAchievementEditable = MutableLiveData(false)

    init {
        MutableLiveData(achievementRestrictedFor)
    }

    val kpiTargetAchievement = MutableLiveData(lastReviewKraKpiDetails?.kpiTargetAchievement ?: "")
    /**
     * Starts from the ratingValue passed in; later edits change only this LiveData, not the
     * constructor value that equality uses.
     */
    val ratingValueLive = MutableLiveData(ratingValue)
    val remarks = MutableLiveData(lastReviewKraKpiDetails?.remarks ?: "")
    /**
     * These three start at -1, which is no valid list position.
     */
    val selectedRatingPosition = MutableLiveData(-1)
    val selectedAchievementPosition = MutableLiveData(-1)
    val selectedTargetPosition = MutableLiveData(-1)

    /**
     * False until the review's checks pass for this KPI (set by validateFields).
     */
    @JvmField
    val errorValidate = MutableLiveData(false)

    // The row's binding (ItemKpiPerformanceReviewBindingImpl) reads these members under these names
    @JvmField val kpiDetail = reviewKpiDetail
    @JvmField val fieldSettings = goalFieldIndividual
    @JvmField val uomValue = uom
    @JvmField val showRating = ratingVisible
    /**
     * Computed once at construction; it does not follow later changes to any LiveData.
     */
    @JvmField val ratingLocked = !ratingEditable
    @JvmField val allowRatingGreaterThanMaxRatingScale = isAllowGoalRatingGreaterThanMaxRatingScale
    /**
     * A plain var, not LiveData, so changing it notifies no observer by itself.
     */
    @JvmField var isDescriptionExpanded = false
    /**
     * These aliases point to the same LiveData instances as the fields above, so a value set
     * through either name is seen through both.
     */
    @JvmField val attachmentPath = kpiUploadedFilePath
    @JvmField val attachmentName = kpiUploadedFileName
    @JvmField val comments = remarks
    @JvmField val achievement = kpiTargetAchievement
    @JvmField val rating = ratingValueLive
    @JvmField val ratingError = selectedRatingPosition
    @JvmField val achievementError = selectedAchievementPosition
    @JvmField val commentsError = selectedTargetPosition
    @JvmField val kpiValue = kpiWeightage
    @JvmField val target = targetKpiFormatted
    @JvmField val isExpanded = isRatingLocked
    @JvmField val isSelected = errorValidate
}
