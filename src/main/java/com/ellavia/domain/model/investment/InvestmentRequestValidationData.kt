/*
 * Groups validation inputs for an investment request; every field defaults, so no-argument
 * construction works.
 */
package com.ellavia.domain.model.investment

data class InvestmentRequestValidationData(
    val rentPaidExists: Boolean = false,
    val age: Int = 0,
    val newJoin: Boolean = false,
    val taxRegime: TaxRegime = TaxRegime.OLD,
    val documentForConfirmedInvestment :Boolean = false
)
