/*
 * Maps a pending request JSON record to a PendingRequest, turning the request date string into a
 * date-time value.
 */
package com.ellavia.data.model.request

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.request.PendingRequest
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingRequestDto(
    @Json(name = "remark")
    val remark: String?,
    @Json(name = "requestDate")
    val requestDate: String?,
    @Json(name = "requestType")
    val requestType: String?
) : BaseDto<PendingRequest> {
    /**
     * When toClearanceDateTime gives null for the date, currentTime() is used instead; a null
     * remark or type becomes an empty string.
     */
    override fun toDomainModel(): PendingRequest {
        return PendingRequest(
            remark = remark.orEmpty(),
            requestDate = requestDate.toClearanceDateTime() ?: currentTime(),
            requestType = requestType.orEmpty()
        )
    }
}
