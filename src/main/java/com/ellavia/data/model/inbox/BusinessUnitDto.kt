/*
 * Holds one business unit as read from JSON, with every property nullable, and converts it to the
 * BusinessUnit domain model through BaseDto.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.BusinessUnit
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessUnitDto(
    @Json(name = "activeStatus")
    val activeStatus: String?,
    @Json(name = "businessUnitCode")
    val businessUnitCode: String?,
    @Json(name = "businessUnitName")
    val businessUnitName: String?,
    @Json(name = "companyCode")
    val companyCode: String?,
    @Json(name = "companyName")
    val companyName: String?,
    @Json(name = "isCommonMapping")
    val isCommonMapping: Boolean?
) : BaseDto<BusinessUnit> {
    /**
     * Missing text becomes an empty string and a missing isCommonMapping becomes false, so none of
     * the values handed to BusinessUnit is null.
     */
    override fun toDomainModel() =
        BusinessUnit(
            activeStatus = activeStatus.orEmpty(),
            businessUnitCode = businessUnitCode.orEmpty(),
            businessUnitName = businessUnitName.orEmpty(),
            companyCode = companyCode.orEmpty(),
            companyName = companyName.orEmpty(),
            isCommonMapping = isCommonMapping ?: false
        )
}
