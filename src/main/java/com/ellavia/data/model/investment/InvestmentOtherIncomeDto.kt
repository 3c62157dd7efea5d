/*
 * Holds one other-income entry as read from JSON, every field nullable, and builds the domain
 * InvestmentOtherIncome from it with defaults for missing values.
 */
package com.ellavia.data.model.investment

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.investment.InvestmentOtherIncome
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestmentOtherIncomeDto(
    @Json(name = "displayOrder") val displayOrder: Int?,
    @Json(name = "otherIncomeId") val otherIncomeId: Int?,
    @Json(name = "qualifyingGroup") val qualifyingGroup: Int?,
    @Json(name = "qualifyingAmount") val qualifyingAmount: Double?,
    @Json(name = "description") val description: String?,
    @Json(name = "active") val active: String?,
    @Json(name = "incomeType") val incomeType: String?
): BaseDto<InvestmentOtherIncome> {
    override fun toDomainModel(): InvestmentOtherIncome {
        // Arguments are named, so their order here does not matter; nulls become an empty string,
        // 0.0 or 0.
        return InvestmentOtherIncome(
            description = description ?: "",
            incomeType = incomeType ?: "",
            active = active ?: "",
            qualifyingAmount = qualifyingAmount ?: 0.0,
            displayOrder = displayOrder ?: 0,
            otherIncomeId = otherIncomeId ?: 0
        )
    }
}
