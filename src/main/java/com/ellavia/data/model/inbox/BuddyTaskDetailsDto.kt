/*
 * Holds one buddy task's name and due day, both null when absent from the JSON, and maps them to
 * BuddyTaskDetail with an empty name and day 0 as fallbacks.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.BuddyTaskDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuddyTaskDetailsDto(
    @Json(name = "taskName")
    val taskName: String? = null,
    @Json(name = "dueDay")
    val dueDay: Int? = null
): BaseDto<BuddyTaskDetail> {
    override fun toDomainModel(): BuddyTaskDetail {
        return BuddyTaskDetail(
            taskName = taskName.orEmpty(),
            dueDay = dueDay ?: 0
        )
    }
}
