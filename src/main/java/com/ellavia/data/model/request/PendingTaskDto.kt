/*
 * Maps a pending task JSON record, a count and a text, to a PendingTask.
 */
package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.request.PendingTask
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingTaskDto(
    @Json(name = "pendingTaskCount")
    val pendingTaskCount: Int? = null,
    @Json(name = "pendingTask")
    val pendingTask: String? = null
) : BaseDto<PendingTask> {
    /**
     * A missing count becomes 0 and a missing text becomes an empty string.
     */
    override fun toDomainModel(): PendingTask {
        return PendingTask(
            pendingTaskCount = pendingTaskCount ?: 0,
            pendingTask = pendingTask.orEmpty()
        )
    }
}
