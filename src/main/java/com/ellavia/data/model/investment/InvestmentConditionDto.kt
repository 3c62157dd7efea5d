package com.ellavia.data.model.investment

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.investment.InvestmentCondition
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestmentConditionDto(
    @Json(name = "conditionId")
    val conditionId: Int?,
    @Json(name = "conditionDescription")
    val conditionDescription: String?,
    @Json(name = "sectionNumber")
    val sectionNumber: String?
):BaseDto<InvestmentCondition> {
    /**
     * Missing values become 0 or an empty string, so a payload with no conditionId yields
     * conditionId 0.
     */
    override fun toDomainModel(): InvestmentCondition {
        return InvestmentCondition(
            conditionId = conditionId ?: 0,
            conditionDescription = conditionDescription ?: "",
            sectionNumber = sectionNumber ?: "",
        )
    }
}
