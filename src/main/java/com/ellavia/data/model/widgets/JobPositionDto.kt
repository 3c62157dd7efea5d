/*
 * Holds open and closed job position counts from JSON, each defaulting to null, and maps them to
 * JobPosition.
 */
package com.ellavia.data.model.widgets

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.widgets.JobPosition
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobPositionDto(
    @Json(name = "closeCount")
    val closeCount: Int? = null,
    @Json(name = "openCount")
    val openCount: Int? = null
) : BaseDto<JobPosition> {
    /**
     * Null counts become 0 in the domain model.
     */
    override fun toDomainModel() = JobPosition(
        closeCount = closeCount ?: 0,
        openCount = openCount ?: 0
    )
}
