/*
 * Holds one break-up entry as raw JSON strings and maps it to the domain BreakupDetails, replacing
 * missing values so the domain fields are non-null.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.BreakupDetails
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class BreakupDetailsDto(
    @Json(name = "punchIn") val punchIn: String?,
    @Json(name = "punchOut") val punchOut: String?,
    @Json(name = "totalHours") val totalHours: String?,
    @Json(name = "type") val type: String?
) : BaseDto<BreakupDetails> {
    /**
     * When toClearanceDateTime gives null, the current time at mapping is used, so the same DTO
     * can map to different punch times on different calls; null strings become empty.
     */
    override fun toDomainModel(): BreakupDetails = BreakupDetails(
        punchIn = punchIn.toClearanceDateTime() ?: DateTime.now(),
        punchOut = punchOut.toClearanceDateTime() ?: DateTime.now(),
        totalHours = totalHours ?: "",
        type = type ?: ""
    )
}
