/*
 * Loads payment modes from an 80GGA step item and leaves fundTypes unchanged.
 */
package com.ellavia.investment.propose

import com.ellavia.domain.model.investment.InvestmentUiItem

internal class Update80GGAUi(
    private val vm: AddExemptionVm,
    private val item: InvestmentUiItem.Step280GGAExemptionItem
) {

    operator fun invoke() {
        vm.paymentTypes = item.paymentTypeList
    }
}
