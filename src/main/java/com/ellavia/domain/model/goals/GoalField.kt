/*
 * Describes one server-configured goal setting: its name plus editable, mandatory and visible
 * flags, all three defaulting to true. A getter turns the name into a GoalFieldType by lowercasing
 * it and comparing it against fixed strings. Any name that matches none of them gives Unknown, and
 * so does the default empty name. Parcelize makes instances Parcelable so they can travel in
 * Android Bundles.
 */
package com.ellavia.domain.model.goals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * goalFieldType has no backing field, so it is recomputed on every read. It is also left out of
 * the parcel, equals, hashCode and copy, which use only the constructor properties. Matching is
 * exact equality after lowercase(), which does not depend on the device locale, so branch order
 * does not matter and "kpi" never captures "kpi rating". Example: "KPI Due Date" becomes "kpi due
 * date" and yields KpiDueDate. " kpi" with a leading space is not trimmed, so it yields Unknown.
 */
@Parcelize
data class GoalField(
    val settingType: String = "",
    val isEditable: Boolean = true,
    val isMandatory: Boolean = true,
    val isVisible: Boolean = true
) : Parcelable {

    // Maps the server's setting name (case-insensitive) to a field type
    val goalFieldType: GoalFieldType
        get() = when (settingType.lowercase()) {
            "perspectives" -> GoalFieldType.Perspective
            "kpi due date" -> GoalFieldType.KpiDueDate
            "attachment" -> GoalFieldType.Attachment
            "overall comments" -> GoalFieldType.OverallComment
            "target" -> GoalFieldType.Target
            "competency" -> GoalFieldType.Competency
            "comments" -> GoalFieldType.Comments
            "feedback" -> GoalFieldType.Feedback
            "kra rating" -> GoalFieldType.KraRating
            "kpi rating" -> GoalFieldType.KpiRating
            "kpi weighatge" -> GoalFieldType.KpiWeightageScoreCard
            "kpi weightage" -> GoalFieldType.KpiWeightage
            "kpi" -> GoalFieldType.Kpi
            "kra" -> GoalFieldType.Kra
            "uom" -> GoalFieldType.Uom
            "target due date" -> GoalFieldType.TargetDueDate
            "check in history" -> GoalFieldType.CheckInHistory
            "kpi attachment" -> GoalFieldType.KpiAttachment
            "minimize rating" -> GoalFieldType.MinimizeRating
            "360 feedback" -> GoalFieldType.ThreeSixtyFeedback
            "competency weightage" -> GoalFieldType.CompetencyWeightage
            "review rating" -> GoalFieldType.ReviewRating
            "achievement" -> GoalFieldType.Achievement
            "kra weightage" -> GoalFieldType.KraWeightage
            "1-on-1" -> GoalFieldType.OneOnOne
            "see calculation" -> GoalFieldType.SeeCalculation
            "approver wise review rating" -> GoalFieldType.ApproverWiseReviewRating
            "training" -> GoalFieldType.Training
            "maximise/minimise/custom" -> GoalFieldType.MaximiseMinimiseCustom
            "custom rating" -> GoalFieldType.CustomRating
            "maximize rating" -> GoalFieldType.MaximizeRating
            "overall rating" -> GoalFieldType.OverallRating
            "completed initiatives" -> GoalFieldType.CompletedInitiatives
            "tni recommendation" -> GoalFieldType.TniRecommendation
            "variable recommendation" -> GoalFieldType.VariableRecommendation
            "promotion recommendation" -> GoalFieldType.PromotionRecommendation
            "salary increment recommendation" -> GoalFieldType.SalaryIncrementRecommendation
            "initiative details" -> GoalFieldType.VelvaTix
            "continuous feedback" -> GoalFieldType.ContinuousFeedback
            "view other review" -> GoalFieldType.ViewOtherReview
            "view last performance review" -> GoalFieldType.ViewLastPerformanceReview
            "kpi comments" -> GoalFieldType.KpiComment
            "competency comments" -> GoalFieldType.CompetencyComment
            "kpi completion details" -> GoalFieldType.KpiCompletionDetails
            else -> GoalFieldType.Unknown
        }
}
