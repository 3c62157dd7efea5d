/*
 * Records the pre-approval code picked in the dialog, matched on travelCodeString, in
 * preferredGoodsIndex and selectedPreApproval.
 */
package com.ellavia.expense.expense.report

@Suppress("ClassName")
internal class PreApprovalDialogSelection(private val viewModel: AmountVm) : (String) -> Unit {
    override fun invoke(selectedValue: String) {
        viewModel.preferredGoodsIndex =
            viewModel.preApprovalCodes.map { it.travelCodeString }.indexOf(selectedValue)
        // A code that matches nothing gives a null selection.
        viewModel.selectedPreApproval.value =
            viewModel.preApprovalCodes.getOrNull(viewModel.preferredGoodsIndex)
    }
}
