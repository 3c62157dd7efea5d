/*
 * Holds one check-in log entry for a key performance index, keeping the numeric target and
 * achievement alongside ready-made display strings.
 */
package com.ellavia.domain.model.performancereview

import java.text.DecimalFormat

data class PerformanceReviewCheckInHistoryDetailsItem(
    val taskEndDate: String,
    val achievementStatusId: Int,
    val logDate: String,
    val taskStartDate: String,
    val keyPerformanceTarget: Double,
    val newAchievement: Double,
    val unitOfMeasurementName: String,
    val achievementStatusName: String,
    val unitOfMeasurementId: Int,
    val keyPerformanceIndexName: String,
    val remarks: String
) {
    /**
     * Formatted once at construction, with at most one decimal and no trailing zero: 12.0 gives
     * "12" and 12.34 gives "12.3".
     */
    val kpiTarget: String = DecimalFormat("0.#").format(keyPerformanceTarget)
    val achievement: String = DecimalFormat("0.#").format(newAchievement)
}
