/*
 * Holds one key result area as parsed from JSON, with every field optional, and converts it to the
 * domain KraKpiDetails.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.KraKpiDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KraKpiDetailsDto(

    @Json(name = "keyResultAreaId")
    val keyResultAreaId: Int? = null,

    @Json(name = "keyResultAreaTag")
    val keyResultAreaTag: String? = null,

    @Json(name = "keyResultAreaName")
    val keyResultAreaName: String? = null,

    @Json(name = "keyPerformanceIndicatorDetails")
    val keyPerformanceIndicatorDetails: List<KpiDetailsDto>? = null

) : BaseDto<KraKpiDetails> {

    override fun toDomainModel() : KraKpiDetails {
        return KraKpiDetails(
            keyResultAreaId = keyResultAreaId ?: 0,
            keyResultAreaTag = keyResultAreaTag.orEmpty(),
            keyResultAreaName = keyResultAreaName.orEmpty(),
            keyPerformanceIndicatorDetails = keyPerformanceIndicatorDetails?.map { it.toDomainModel() }.orEmpty()
        )
    }
}
