/*
 * Holds the validation flags for an investment request as they arrive in JSON and turns them into
 * the domain InvestmentRequestValidationData. Every property except taxRegime is non-null, so the
 * JSON adapter must supply it.
 */
package com.ellavia.data.model.investment

import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.investment.InvestmentRequestValidationData
import com.ellavia.domain.model.investment.getTaxRegime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidationDataDto(
  @Json(name = "rentPaidExists")
  val rentPaidExists: Boolean,
  @Json(name = "age")
  val age: Int,
  @Json(name = "newJoin")
  val newJoin: Boolean,
  @Json(name = "taxRegime")
  val taxRegime: String?,
  @Json(name = "documentForConfirmedInvestment")
  val documentForConfirmedInvestment: Boolean,
) : BaseDto<InvestmentRequestValidationData> {
  override fun toDomainModel(): InvestmentRequestValidationData {
    // A null taxRegime is replaced by an empty string before it reaches getTaxRegime, so that
    // function never receives null; the other values pass through unchanged.
    return InvestmentRequestValidationData(
        rentPaidExists = rentPaidExists,
        age = age,
        newJoin = newJoin,
        taxRegime = getTaxRegime(taxRegime.orEmpty()),
        documentForConfirmedInvestment = documentForConfirmedInvestment
    )
  }
}
