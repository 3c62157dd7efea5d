package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.KeyPerformanceIndicatorDetail
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class KeyPerformanceIndicatorDetailDto(
    @Json(name = "achievementStatusId")
    val achievementStatusId: Int? = null,
    @Json(name = "achievementStatusName")
    val achievementStatusName: String? = null,
    @Json(name = "achievementValue")
    val achievementValue: Double? = null,
    @Json(name = "creationKeyPerformanceId")
    val creationKeyPerformanceId: Int? = null,
    @Json(name = "customRatingCodeId")
    val customRatingCodeId: Int? = null,
    @Json(name = "feedbackCount")
    val feedbackCount: Int? = null,
    @Json(name = "finalKeyPerformanceIndexId")
    val finalKeyPerformanceIndexId: Int? = null,
    @Json(name = "goalCreationRequestId")
    val goalCreationRequestId: Int? = null,
    @Json(name = "isKeyPerformanceShared")
    val isKeyPerformanceShared: Boolean? = null,
    @Json(name = "keyPerformanceIndicatorName")
    val keyPerformanceIndicatorName: String? = null,
    @Json(name = "keyPerformanceTarget")
    val keyPerformanceTarget: Double? = null,
    @Json(name = "keyPerformanceWeightage")
    val keyPerformanceWeightage: Int? = null,
    @Json(name = "ratingType")
    val ratingType: String? = null,
    @Json(name = "targetDueDate")
    val targetDueDate: String? = null,
    @Json(name = "unitOfMeasurementId")
    val unitOfMeasurementId: Int? = null,
    @Json(name = "unitOfMeasurementName")
    val unitOfMeasurementName: String? = null,
    @Json(name = "unitOfMeasurementCode")
    val unitOfMeasurementCode: String? = null
) : BaseDto<KeyPerformanceIndicatorDetail> {
    // Nulls become 0, 0.0, false or an empty string, so an absent achievementValue reads as 0.0.
    // targetDueDate falls back to DateTime.now() when no parsed date comes through, which hides
    // the gap. targetDueDateRaw keeps the parsed value with no fallback, so it stays null and
    // callers can check it to tell a missing date from a real one.
    override fun toDomainModel(): KeyPerformanceIndicatorDetail =
        KeyPerformanceIndicatorDetail(
            achievementStatusId = achievementStatusId ?: 0,
            achievementStatusName = achievementStatusName.orEmpty(),
            achievementValue = achievementValue ?: 0.0,
            creationKeyPerformanceId = creationKeyPerformanceId ?: 0,
            customRatingCodeId = customRatingCodeId ?: 0,
            feedbackCount = feedbackCount ?: 0,
            finalKeyPerformanceIndexId = finalKeyPerformanceIndexId ?: 0,
            goalCreationRequestId = goalCreationRequestId ?: 0,
            isKeyPerformanceShared = isKeyPerformanceShared ?: false,
            keyPerformanceIndicatorName = keyPerformanceIndicatorName.orEmpty(),
            keyPerformanceTarget = keyPerformanceTarget ?: 0.0,
            keyPerformanceWeightage = keyPerformanceWeightage ?: 0,
            ratingType = ratingType.orEmpty(),
            targetDueDate = targetDueDate?.toClearanceDateTime() ?: DateTime.now(),
            targetDueDateRaw = targetDueDate?.toClearanceDateTime(),
            unitOfMeasurementId = unitOfMeasurementId ?: 0,
            unitOfMeasurementName = unitOfMeasurementName.orEmpty()
        )

}
