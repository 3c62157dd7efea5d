/*
 * One named tax component and its amount within a TaxDetail.
 */
package com.ellavia.domain.model.expense.inbox

data class TaxBifurcationDetailsItem(
	val amount: Double,
	val taxName: String
)
