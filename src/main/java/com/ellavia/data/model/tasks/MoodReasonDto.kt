/*
 * Carries an optional mood reason id and text and maps them to MoodReason.
 */
package com.ellavia.data.model.tasks

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.tasks.MoodReason
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoodReasonDto(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "text")
    val text: String? = null
) : BaseDto<MoodReason> {
    /**
     * Absent values become 0 and the empty string, so a missing id looks the same as id 0.
     */
    override fun toDomainModel(): MoodReason {
        return MoodReason(
            id = id ?: 0,
            text = text ?: ""
        )
    }
}
