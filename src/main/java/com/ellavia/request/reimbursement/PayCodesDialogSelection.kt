/*
 * Applies a pay-code pick to the view model: it locates the picked text among the pay codes,
 * resets amount and quantity to "0", and copies the code's payOnClaim flag into the three
 * payOnClaim values.
 */
package com.ellavia.request.reimbursement

import com.ellavia.essentials.ext.asMutable

internal class PayCodesDialogSelection(private val viewModel: RequestReimbursementVm) :
    (String) -> Unit {
    override fun invoke(selectedValue: String) {
        viewModel.selectedPayCodeIndex = viewModel.payCodes.map { it.text }.indexOf(selectedValue)
        viewModel.amount.value = "0"
        viewModel.quantity.value = "0"
        viewModel.selectedPayCode = viewModel.payCodes[viewModel.selectedPayCodeIndex]
        viewModel.payOnClaim.value = viewModel.selectedPayCode?.payOnClaim?: false
        viewModel.payOnClaimVisible.value = viewModel.selectedPayCode?.payOnClaim?: false
        viewModel.payOnClaimEditable.value = viewModel.selectedPayCode?.payOnClaim?: false
        // payCodeNames is built in payCodes order, so the same index gives the matching name.
        viewModel.payCodeName.value =
            viewModel.payCodeNames.asMutable().value?.get(viewModel.selectedPayCodeIndex) ?: ""
    }
}
