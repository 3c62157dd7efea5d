/*
 * Holds applicability fields read from JSON, each of them optional, and converts them into the
 * ApplicabilityDetails domain model, where every missing value is replaced by a fixed default.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.ApplicabilityDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicabilityDetailsDto(
    @Json(name = "organizationKey")
    val organizationKey: Int? = null,
    @Json(name = "organizationMap")
    val organizationMap: List<OrganizationMap>? = null,
    @Json(name = "organizationValue")
    val organizationValue: String? = null
) : BaseDto<ApplicabilityDetails> {
    override fun toDomainModel(): ApplicabilityDetails {
        return ApplicabilityDetails(
            organizationKey = organizationKey ?: 0,
            organizationMap = organizationMap?.map { it.toDomainModel() } ?: emptyList(),
            organizationValue = organizationValue ?: ""
        )
    }
}
