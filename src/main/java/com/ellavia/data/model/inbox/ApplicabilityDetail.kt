/*
 * Holds one organization applicability entry as read from JSON, with every field optional, and
 * maps it to the domain OrganizationList.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.OrganizationList
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicabilityDetail(
    @Json(name = "organizationKey") val organizationKey: Int? = null,
    @Json(name = "organizationValue") val organizationValue: String? = null,
    @Json(name = "organizationMap") val organizationMap: List<OrganizationMap>? = null
) : BaseDto<OrganizationList> {

    override fun toDomainModel(): OrganizationList {
        return OrganizationList(
            organizationKey = organizationKey ?: 0,
            organizationValue = organizationValue.orEmpty(),
            organizationMap = organizationMap?.map(OrganizationMap::toDomainModel) ?: emptyList(),
        )
    }
}
