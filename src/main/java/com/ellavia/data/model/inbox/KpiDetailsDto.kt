/*
 * Holds one key performance indicator name read from JSON and maps it to the domain KpiDetails.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.KpiDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KpiDetailsDto(
    @Json(name = "keyPerformanceIndicatorName") val keyPerformanceIndicatorName: String? = null,
) : BaseDto<KpiDetails> {
    /**
     * A missing or null name becomes an empty string.
     */
    override fun toDomainModel(): KpiDetails {
        return KpiDetails(keyPerformanceIndicatorName ?: "")
    }
}
