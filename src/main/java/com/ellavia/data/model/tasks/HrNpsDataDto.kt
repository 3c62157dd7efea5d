package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.HrNpsData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HrNpsDataDto(
    @Json(name = "netPromoterScoreFeedbackSettingId")
    val feedbackSettingId: Int?,
    @Json(name = "isFeedbackActive")
    val isFeedbackActive: Boolean?,
    @Json(name = "isFeedbackSubmitted")
    val isFeedbackSubmitted: Boolean?,
): BaseDto<HrNpsData> {
    /**
     * Nulls fall back to 0 and false, so parsing {} gives feedbackSettingId 0 with both flags
     * false.
     */
    override fun toDomainModel() = HrNpsData(
        feedbackSettingId = feedbackSettingId ?: 0,
        isFeedbackActive = isFeedbackActive ?: false,
        isFeedbackSubmitted = isFeedbackSubmitted ?: false
    )
}
