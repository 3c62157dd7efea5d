/*
 * Holds an organization id and key read from JSON, both optional, and maps them to
 * OrganizationPriority, with a missing id becoming 0 and a missing key an empty string.
 */
package com.ellavia.data.model.asset

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.asset.OrganizationPriority
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrganizationPriorityDto(
    @Json(name = "organizationId")
    val organizationId: Int? = null,
    @Json(name = "organizationKey")
    val organizationKey: String? = null
) : BaseDto<OrganizationPriority> {
    override fun toDomainModel(): OrganizationPriority =
        OrganizationPriority(
            organizationId = organizationId ?: 0,
            organizationKey = organizationKey.orEmpty()
        )
}
