/*
 * Holds a task as read from JSON, with every field nullable, and converts it to the domain Task by
 * filling each gap: an absent date becomes a new DateTime() (the current time), an absent string
 * becomes empty and an absent id becomes 0.
 */
package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.request.Task
import com.ellavia.essentials.ext.toLocalTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class TaskDto(
    @Json(name = "endDate") val endDate: Date? = null,
    @Json(name = "stageName") val stageName: String?,
    @Json(name = "startDate") val startDate: Date? = null,
    @Json(name = "taskId") val taskId: Int?,
    @Json(name = "taskName") val taskName: String?
) : BaseDto<Task> {
    override fun toDomainModel(): Task {
        return Task(
            endDate = endDate?.toLocalTime() ?: DateTime(),
            stageName = stageName.orEmpty(),
            startDate = startDate?.toLocalTime() ?: DateTime(),
            taskId = taskId ?: 0,
            taskName = taskName.orEmpty()
        )
    }
}
