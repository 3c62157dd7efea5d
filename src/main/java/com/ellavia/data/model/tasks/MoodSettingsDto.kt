/*
 * Carries optional mood bot settings from JSON and maps them to MoodSettings, filling in values
 * that are absent.
 */
package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.MoodSettings
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoodSettingsDto(
    @Json(name = "anonymousFeedback")
    val anonymousFeedback: Boolean? = null,
    @Json(name = "enableMoodBot")
    val enableMoodBot: Boolean? = null,
    @Json(name = "feedbackFrequency")
    val feedbackFrequency: Int? = null,
    @Json(name = "settingId")
    val settingId: Int? = null,
    @Json(name = "time")
    val time: String? = null,
    @Json(name = "weekday")
    val weekday: Int? = null
) : BaseDto<MoodSettings> {
    /**
     * Missing numbers become 0, a missing time becomes the empty string and a missing
     * enableMoodBot becomes false. A missing anonymousFeedback becomes true, so feedback counts as
     * anonymous unless the JSON says otherwise.
     */
    override fun toDomainModel(): MoodSettings {
        return MoodSettings(
            settingId = settingId ?: 0,
            enabled = enableMoodBot ?: false,
            frequency = feedbackFrequency ?: 0,
            weekDay = weekday ?: 0,
            time = time ?: "",
            anonymous = anonymousFeedback ?: true
        )
    }
}
