/*
 * Groups tax type, supply destination, GST identity number and per-tax amount breakdown.
 */
package com.ellavia.domain.model.expense.inbox

data class TaxDetail(
	val destinationOfSupply: String,
	val taxBifurcationDetails: List<TaxBifurcationDetailsItem>,
	val taxType: String,
	val goodsAndServiceTaxIdentityNumber: String
)
