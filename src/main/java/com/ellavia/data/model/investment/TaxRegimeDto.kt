/*
 * Holds the tax-regime settings for a financial year as JSON gives them. It maps to the
 * TaxRegimeShow domain model and replaces any missing value with false, an empty string or 0.
 */
package com.ellavia.data.model.investment

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.investment.TaxRegimeShow
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaxRegimeDto(
    @Json(name = "considerConfirmInvestment") val considerConfirmInvestment: Boolean?,
    @Json(name = "financialYear") val financialYear: String?,
    @Json(name = "showTaxRegime") val showTaxRegime: Int?,
    @Json(name = "taxRegime") val taxRegime: String?
) : BaseDto<TaxRegimeShow> {
    /**
     * For example, {"showTaxRegime":1} gives considerConfirmInvestment false, financialYear "",
     * showTaxRegime 1 and taxRegime "".
     */
    override fun toDomainModel(): TaxRegimeShow {
        return TaxRegimeShow(
            considerConfirmInvestment = considerConfirmInvestment ?: false,
            financialYear = financialYear.orEmpty(),
            showTaxRegime = showTaxRegime ?: 0,
            taxRegime = taxRegime.orEmpty()
        )
    }
}
