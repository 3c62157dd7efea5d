/*
 * Holds a transfer change type read from JSON with every field optional, and maps it to ChangeType
 * using defaults for absent values.
 */
package com.ellavia.data.model.transfer

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.transfer.ChangeType
import com.ellavia.domain.model.transfer.OrganizationUnitType
import com.squareup.moshi.Json

data class ChangeTypeDto(
    @Json(name = "masterInfoId")
    val masterInfoId: Int? = null,
    @Json(name = "organizationId")
    val organizationId: Int? = null,
    @Json(name = "organizationKey")
    val organizationKey: String? = null,
) : BaseDto<ChangeType> {
    override fun toDomainModel() = ChangeType(
        masterInfoId = masterInfoId ?: 0,
        organizationId = OrganizationUnitType.values().find { organizationId == it.value }
            ?: OrganizationUnitType.None,
        organizationKey = organizationKey.orEmpty(),
    )
}
