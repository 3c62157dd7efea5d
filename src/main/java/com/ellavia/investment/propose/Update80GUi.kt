/*
 * Loads payment modes and the master fund list from an 80G step item, which makes a fund type
 * required when that list is non-empty.
 */
package com.ellavia.investment.propose

import com.ellavia.domain.model.investment.InvestmentUiItem

internal class Update80GUi(
    private val vm: AddExemptionVm,
    private val item: InvestmentUiItem.Step280GExemptionItem
) {
    operator fun invoke() {
        vm.paymentTypes = item.paymentTypeList
        vm.fundTypes = item.masterFundList
    }
}
