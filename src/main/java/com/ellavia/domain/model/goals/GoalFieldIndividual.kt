/*
 * Maps one nullable list of GoalField entries to one property per GoalFieldType, each returning
 * the first entry of that type or a freshly built fallback. Every getter runs the same linear find
 * over goalFieldList on each access, so nothing is cached and results always reflect the list this
 * instance holds. The class holds no other state, and isAnySettingEditable combines three of the
 * lookups into one flag. Callers can read the properties in any order, and a missing list, an
 * empty list or a list lacking a type all yield the fallback rather than null.
 */
package com.ellavia.domain.model.goals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor, so only goalFieldList is
 * written to and read from a Parcel, and the lookup properties below are recomputed after
 * unparceling. The data class's equality and hashCode likewise depend on the list alone.
 */
@Parcelize
data class GoalFieldIndividual(
    val goalFieldList: List<GoalField>? = null
) : Parcelable {

    // A fresh fallback is built on each access when no field of the requested type exists
    private val defaultField: GoalField
        get() = GoalField("", true, true)

    /**
     * Lookups use find, so with duplicates only the first matching entry counts. For a list of X
     * typed Kpi, Y typed Kra and Z typed Kra, kraFields returns Y and Z is ignored, while
     * targetFields returns a new fallback because no entry has type Target.
     */
    val kraFields: GoalField
        get() {
            // The safe call covers a null list, and the elvis covers both that case and a list
            // with no match, so the result is never null.
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.Kra } ?: defaultField
        }

    val achievementFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.Achievement } ?: defaultField
        }

    val approverWiseReviewRatingFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.ApproverWiseReviewRating } ?: defaultField
        }

    val attachmentFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.Attachment } ?: defaultField
        }

    val checkInHistoryFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.CheckInHistory } ?: defaultField
        }

    val commentsFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.Comments } ?: defaultField
        }

    val competencyCommentFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.CompetencyComment } ?: defaultField
        }

    val competencyFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.Competency } ?: defaultField
        }

    /**
     * Each getter costs one scan of the list, so every read of any property scans it again, with
     * the cost growing with the list's size.
     */
    val competencyWeightageFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.CompetencyWeightage } ?: defaultField
        }

    val completedInitiativesFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.CompletedInitiatives } ?: defaultField
        }

    val continuousFeedbackFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.ContinuousFeedback } ?: defaultField
        }

    val customRatingFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.CustomRating } ?: defaultField
        }

    val feedbackFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.Feedback } ?: defaultField
        }

    val velvaTixFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.VelvaTix } ?: defaultField
        }

    val kpiAttachmentFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.KpiAttachment } ?: defaultField
        }

    val kpiCommentFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.KpiComment } ?: defaultField
        }

    val kpiDueDateFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.KpiDueDate } ?: defaultField
        }

    val kpiFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.Kpi } ?: defaultField
        }

    val kpiRatingFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.KpiRating } ?: defaultField
        }

    val kpiWeightageFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.KpiWeightage } ?: defaultField
        }

    /**
     * Each property matches exactly one GoalFieldType constant by equality. A new type needs its
     * own getter here, because no getter enumerates the types generically.
     */
    val kpiWeightageScoreCardFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.KpiWeightageScoreCard } ?: defaultField
        }

    val kraRatingFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.KraRating } ?: defaultField
        }

    val kraWeightageFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.KraWeightage } ?: defaultField
        }

    val maximiseMinimiseCustomFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.MaximiseMinimiseCustom } ?: defaultField
        }

    val maximizeRatingFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.MaximizeRating } ?: defaultField
        }

    val minimizeRatingFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.MinimizeRating } ?: defaultField
        }

    val oneOnOneFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.OneOnOne } ?: defaultField
        }

    val overallCommentFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.OverallComment } ?: defaultField
        }

    val overallRatingFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.OverallRating } ?: defaultField
        }

    val perspectiveFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.Perspective } ?: defaultField
        }

    val promotionRecommendationFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.PromotionRecommendation } ?: defaultField
        }

    val reviewRatingFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.ReviewRating } ?: defaultField
        }

    /**
     * The fallback is a new object on every call, so two reads of a missing type return distinct
     * instances and identity checks between reads fail.
     */
    val salaryIncrementRecommendationFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.SalaryIncrementRecommendation } ?: defaultField
        }

    val seeCalculationFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.SeeCalculation } ?: defaultField
        }

    val targetDueDateFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.TargetDueDate } ?: defaultField
        }

    val targetFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.Target } ?: defaultField
        }

    val threeSixtyFeedbackFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.ThreeSixtyFeedback } ?: defaultField
        }

    val tniRecommendationFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.TniRecommendation } ?: defaultField
        }

    val trainingFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.Training } ?: defaultField
        }

    val uomFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.Uom } ?: defaultField
        }

    val variableRecommendationFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.VariableRecommendation } ?: defaultField
        }

    val viewLastPerformanceReviewFields: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.ViewLastPerformanceReview } ?: defaultField
        }

    /**
     * Same lookup as the others, for the ViewOtherReview type, although the name lacks the Fields
     * suffix used elsewhere.
     */
    val viewOtherReview: GoalField
        get() {
            return goalFieldList?.find { it.goalFieldType == GoalFieldType.ViewOtherReview } ?: defaultField
        }

    /**
     * Reports whether at least one of the Kra, Kpi or Target entries is editable; no other field
     * type is consulted.
     */
    fun isAnySettingEditable(): Boolean {
        // The || chain short-circuits left to right, so kpiFields and targetFields are looked up
        // only while the earlier results are false. When a type is absent, its fallback's
        // isEditable decides that operand, so a list with none of these three types yields
        // whatever the fallback carries rather than plainly false.
        return kraFields.isEditable
                || kpiFields.isEditable
                || targetFields.isEditable
    }

}
