/*
 * Moshi-readable inbox organization entry whose nullable JSON fields are turned into a non-null
 * Organization.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.Organization
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrganizationMap(
    @Json(name = "organizationKey")
    val organizationKey: Int? = null,
    @Json(name = "organizationValue")
    val organizationValue: String? = null
) : BaseDto<Organization> {
    /**
     * A missing key becomes 0 and a missing value becomes an empty string.
     */
    override fun toDomainModel(): Organization {
        return Organization(
            organizationKey ?: 0,
            organizationValue.orEmpty()
        )
    }
}
