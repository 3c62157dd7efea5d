/*
 * Carries an inbox task summary read from JSON with nullable fields and maps it to the
 * InboxSummery domain model.
 */
package com.ellavia.data.model.widgets

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.widgets.InboxSummery
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InboxSummeryDto(
    @Json(name = "taskCount")
    val taskCount: Int?,
    @Json(name = "taskNavigationCode")
    val taskNavigationCode: String?,
    @Json(name = "taskSubject")
    val taskSubject: String?,
) : BaseDto<InboxSummery> {
    /**
     * A missing taskCount becomes 0 and missing strings become empty, so the domain model never
     * receives null from here.
     */
    override fun toDomainModel() = InboxSummery(
        taskCount = taskCount ?: 0,
        taskNavigationCode = taskNavigationCode.orEmpty(),
        taskSubject = taskSubject.orEmpty()
    )
}
