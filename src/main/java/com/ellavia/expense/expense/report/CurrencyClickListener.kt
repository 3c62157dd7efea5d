package com.ellavia.expense.expense.report

import android.view.View
import com.ellavia.essentials.ui.dialog.DialogConfig

/**
 * On a click, opens a searchable currency dialog with the current currency preselected, and passes
 * the selection callback a CurrencyDialogSelection bound to the same view model.
 */
internal class CurrencyClickListener(private val fragment: AmountFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment.createViewModel()) {
            // With no currency selected, id 0 is searched, which gives index -1 unless an option
            // has id 0.
            val preferredCurrencyId = selectedCurrency.value?.id ?: 0
            // Labels and ids both come from currencyOptions, so positions match: ids [3, 7] with 7
            // selected give index 1.
            preferredStateIndex =
                currencyOptions.map { it.id }.indexOf(preferredCurrencyId)
            val list = currencyOptions.map { it.text }
            showDialog(
                DialogConfig.SearchableDialog(
                    com.ellavia.domain.R.string.dialog_empty_title,
                    selectedPos = preferredStateIndex,
                    list = list,
                    selectionCallback = CurrencyDialogSelection(this)
                )
            )
        }
    }
}
