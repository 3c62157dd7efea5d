package com.ellavia.data.model.performancereview

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.performancereview.PerformanceReviewCheckInHistoryDetailsItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because every parameter defaults to null, Moshi can build the object even when keys are missing,
 * so no JSON key is required.
 */
@JsonClass(generateAdapter = true)
data class PerformanceReviewCheckInHistoryDtoItem(
    @Json(name = "taskEndDate")
    val taskEndDate: String? = null,
    @Json(name = "achievementStatusId")
    val achievementStatusId: Int? = null,
    @Json(name = "logDate")
    val logDate: String? = null,
    @Json(name = "taskStartDate")
    val taskStartDate: String? = null,
    @Json(name = "keyPerformanceTarget")
    val keyPerformanceTarget: Double? = null,
    @Json(name = "newAchievement")
    val newAchievement: Double? = null,
    @Json(name = "unitOfMeasurementName")
    val unitOfMeasurementName: String? = null,
    @Json(name = "achievementStatusName")
    val achievementStatusName: String? = null,
    @Json(name = "unitOfMeasurementId")
    val unitOfMeasurementId: Int? = null,
    @Json(name = "keyPerformanceIndexName")
    val keyPerformanceIndexName: String? = null,
    @Json(name = "remarks")
    val remarks: String? = null
): BaseDto<PerformanceReviewCheckInHistoryDetailsItem> {
    override fun toDomainModel(): PerformanceReviewCheckInHistoryDetailsItem {
        // Arguments are positional and must follow the domain constructor's parameter order.
        // Several share a type, so a swap would compile and silently misplace values. Missing data
        // becomes "", 0 or 0.0; for example, a null keyPerformanceTarget yields 0.0, which cannot
        // be told apart from a real zero target.
        return PerformanceReviewCheckInHistoryDetailsItem(
            taskEndDate.orEmpty(),
            achievementStatusId ?: 0,
            logDate.orEmpty(),
            taskStartDate.orEmpty(),
            keyPerformanceTarget ?: 0.0,
            newAchievement ?: 0.0,
            unitOfMeasurementName.orEmpty(),
            achievementStatusName.orEmpty(),
            unitOfMeasurementId ?: 0,
            keyPerformanceIndexName.orEmpty(),
            remarks.orEmpty()
        )
    }
}
