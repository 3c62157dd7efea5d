/*
 * Holds one investment exemption as read from JSON, with every field nullable, and builds the
 * domain InvestmentExemption from it by putting a fixed default in place of each missing value.
 */
package com.ellavia.data.model.investment

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.investment.InvestmentExemption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestmentExemptionDto(
    @Json(name = "exemptionId") val exemptionId: Int?,
    @Json(name = "limitPercent") val limitPercent: Int?,
    @Json(name = "displayOn") val displayOn: String?,
    @Json(name = "restriction") val restriction: String?,
    @Json(name = "exemptionLimit") val exemptionLimit: Double?,
    @Json(name = "exemptionLimitParent") val exemptionLimitParent: Float?,
    @Json(name = "exemptionLimitSelf") val exemptionLimitSelf: Float?,
    @Json(name = "validateLimit") val validateLimit: String?,
    @Json(name = "exemptionDescription") val exemptionDescription: String?,
    @Json(name = "sectionNumber") val sectionNumber: String?,
) : BaseDto<InvestmentExemption>{
    override fun toDomainModel(): InvestmentExemption {
        // Arguments go by position, not by name, so their order must match the InvestmentExemption
        // constructor; the two Floats share a type, so a swap would still compile. Nulls become 0,
        // 0.0, 0f or an empty string.
        return InvestmentExemption(
            exemptionId ?: 0,
            exemptionDescription ?: "",
            sectionNumber ?: "",
            exemptionLimit ?: 0.0,
            exemptionLimitParent ?: 0f,
            exemptionLimitSelf ?: 0f,
            validateLimit ?: "",
            displayOn ?: "",
            limitPercent ?: 0,
            restriction ?: "",
        )
    }
}
