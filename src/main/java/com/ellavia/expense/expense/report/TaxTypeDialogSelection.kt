/*
 * Records a tax type picked in the dialog.
 */
package com.ellavia.expense.expense.report

@Suppress("ClassName")
internal class TaxTypeDialogSelection(private val viewModel: AmountVm) : (String) -> Unit {
    override fun invoke(selectedValue: String) {
        viewModel.preferredTaxIndex =
            viewModel.taxTypes.map { it.value }.indexOf(selectedValue)
        // Shifted by one, so the first type gives stateIndex 1 and a value that matches nothing
        // gives 0.
        viewModel.stateIndex.value = viewModel.preferredTaxIndex + 1
    }
}
