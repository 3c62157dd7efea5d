/*
 * Carries the contest status as read from JSON and maps it to ContestStatus. A null tag becomes an
 * empty string and a null result becomes true.
 */
package com.ellavia.data.model.hpl

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.hpl.ContestStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContestStatusDto(
    @Json(name = "contestTag") val contestTag: String?,
    @Json(name = "result") val result: Boolean?
) : BaseDto<ContestStatus> {
    override fun toDomainModel(): ContestStatus {
        return ContestStatus(
            contestTag ?: "",
            result ?: true
        )
    }
}
