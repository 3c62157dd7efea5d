/*
 * Holds an initiative type as decoded from JSON by Moshi's generated adapter, and turns it into
 * the domain InitiativeType by replacing each missing value with a fixed default.
 */
package com.ellavia.data.model.more

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.more.InitiativeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitiativeTypeDto(
    @Json(name = "initiativeTypeId")
    val initiativeTypeId: Int? = null,
    @Json(name = "initiativeTypeDisplayName")
    val initiativeTypeDisplayName: String? = null,
    @Json(name = "isActive")
    val isActive: Boolean? = null,
    @Json(name = "isSystemDefine")
    val isSystemDefine: Boolean? = null,
) : BaseDto<InitiativeType> {
    /**
     * A null id becomes 0, a null name becomes an empty string, and both null flags become false,
     * so an empty JSON object maps to InitiativeType(0, "", false, false).
     */
    override fun toDomainModel(): InitiativeType {
        return InitiativeType(
            initiativeTypeId = initiativeTypeId ?: 0,
            initiativeTypeDisplayName = initiativeTypeDisplayName ?: "",
            isActive = isActive ?: false,
            isSystemDefine = isSystemDefine ?: false
        )
    }
}
