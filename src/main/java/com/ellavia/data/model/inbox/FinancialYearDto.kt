/*
 * Holds a financial year as parsed from JSON, with every field optional, and maps it to the domain
 * FinancialYear by replacing each missing value with a fixed fallback.
 */
package com.ellavia.data.model.inbox

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.inbox.FinancialYear
import com.ellavia.essentials.ext.currentTime
import com.ellavia.essentials.ext.toClearanceDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinancialYearDto(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "financialYearId") val financialYearId: Int? = null,
    @Json(name = "startYear") val startYear: Int? = null,
    @Json(name = "endYear") val endYear: Int? = null,
    @Json(name = "startDate") val startDate: String? = null,
    @Json(name = "endDate") val endDate: String? = null,
    @Json(name = "currentFinancialYear") val currentFinancialYear: Boolean? = null,
    @Json(name = "name") val name: String? = null
) : BaseDto<FinancialYear> {
    /**
     * Missing numbers become 0 and a null flag becomes false. A missing name becomes empty. A date
     * falls back to currentTime() when its string is absent or toClearanceDateTime yields null.
     */
    override fun toDomainModel() = FinancialYear(
        id = id ?: 0,
        financialYearId = financialYearId ?: 0,
        startYear = startYear ?: 0,
        endYear = endYear ?: 0,
        startDate = startDate?.toClearanceDateTime() ?: currentTime(),
        endDate = endDate?.toClearanceDateTime() ?: currentTime(),
        currentFinancialYear = currentFinancialYear == true,
        name = name.orEmpty()
    )
}
