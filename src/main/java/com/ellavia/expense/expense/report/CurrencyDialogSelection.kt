/*
 * Records a currency picked in the dialog, then fetches the rate again for it.
 */
package com.ellavia.expense.expense.report

@Suppress("ClassName")
internal class CurrencyDialogSelection(private val viewModel: AmountVm) : (String) -> Unit {
    override fun invoke(selectedValue: String) {
        viewModel.preferredStateIndex =
            viewModel.currencyOptions.map { it.text }.indexOf(selectedValue)
        // A name not in currencyOptions gives index -1 and a null selection.
        viewModel.selectedCurrency.value =
            viewModel.currencyOptions.getOrNull(viewModel.preferredStateIndex)
        viewModel.fetchCurrencyRate(true)
    }
}
