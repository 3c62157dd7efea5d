/*
 * Holds one KPI's detail values and derives display strings from them. The computed properties are
 * re-evaluated on every read. The rating type maps to a ModifyTarget by text match, the target is
 * formatted to at most two decimals, and due dates render as day/month/year.
 */
package com.ellavia.domain.model.more

import com.ellavia.domain.model.goals.GoalFieldIndividual
import com.ellavia.domain.model.goals.ModifyTarget
import com.ellavia.domain.util.DateTimeUtil
import java.text.DecimalFormat
import org.joda.time.DateTime

data class KeyPerformanceIndicatorDetail(
    val achievementStatusId: Int,
    val achievementStatusName: String,
    val achievementValue: Double,
    val creationKeyPerformanceId: Int,
    val customRatingCodeId: Int,
    val feedbackCount: Int,
    val finalKeyPerformanceIndexId: Int,
    val goalCreationRequestId: Int,
    val isKeyPerformanceShared: Boolean,
    val keyPerformanceIndicatorName: String,
    val keyPerformanceTarget: Double,
    val keyPerformanceWeightage: Int,
    val ratingType: String,
    val targetDueDate: DateTime,
    val targetDueDateRaw: DateTime? = null,
    val unitOfMeasurementId: Int,
    val unitOfMeasurementName: String,
    val unitOfMeasurementTitle: String = "",
    val unitOfMeasurementCode: String = "",
    val keyPerformanceTargetTitle: String = "",
    val keyPerformanceWeightageTitle: String = "",
    val kpiDueDateTitle: String = "",
    val goalFieldIndividual: GoalFieldIndividual = GoalFieldIndividual(emptyList())
) {
    /**
     * Picks the first ModifyTarget whose text equals ratingType, and falls back to MAXIMISE when
     * none matches.
     */
    val ratingTypeEnum: ModifyTarget
        get() = ModifyTarget.values().firstOrNull {
            it.text == ratingType
        } ?: ModifyTarget.MAXIMISE

    /**
     * Zero or negative targets show as blank. Trailing zeros drop, so 3.0 gives "3" and 12.5 gives
     * "12.5".
     */
    val target: String get() = if (keyPerformanceTarget > 0.0) DecimalFormat("#.##").format(keyPerformanceTarget) else ""

    val targetDueDateFormatted: String get() = DateTimeUtil.formatDate(targetDueDate, "dd/MM/yyyy")

    /**
     * When targetDueDateRaw is null, this gives an empty string instead of a formatted date.
     */
    val targetDueDateRawFormatted: String get() = targetDueDateRaw?.let {
        DateTimeUtil.formatDate(it, "dd/MM/yyyy")
    } ?: ""
}
