/*
 * Applies a tax name picked in the dialog to the row at position and redraws the list.
 */
package com.ellavia.expense.expense.report

import com.ellavia.expense.expense.adapter.TaxAdapter

internal class TaxDialogSelection(
    private val viewModel: AmountVm,
    private val position: Int,
    private val adapter: TaxAdapter
) : (String) -> Unit {
    override fun invoke(selectedValue: String) {
        val t = viewModel.taxes[position]
        // The index is stored on the entry at position, then used to fetch the chosen tax.
        t.selectedPosTaxName = viewModel.taxes.map { it.expenseTaxName }.indexOf(selectedValue)
        viewModel.taxItems.value?.get(position)?.tax =
            viewModel.taxes[viewModel.taxes[position].selectedPosTaxName]
        adapter.notifyDataSetChanged()
    }
}
