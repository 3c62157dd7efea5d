/*
 * Wraps a single nullable status code read from JSON and maps it to RequestCancellationStatus,
 * using 0 when the code is absent or null.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.RequestCancellationStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestCancellationStatusDto(
    @Json(name = "requestCancellationStatus") val requestCancellationStatus: Int?
) : BaseDto<RequestCancellationStatus> {
    override fun toDomainModel(): RequestCancellationStatus {
        return RequestCancellationStatus(
            requestCancellationStatus = requestCancellationStatus ?: 0
        )
    }
}
