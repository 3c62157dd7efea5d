/*
 * On a click, opens a searchable tax type dialog listing the taxTypes values, preselecting the
 * current one, and passes the selection callback a TaxTypeDialogSelection bound to the view model.
 */
package com.ellavia.expense.expense.report

import android.view.View
import com.ellavia.essentials.ui.dialog.DialogConfig

internal class TaxTypeClickListener(private val fragment: AmountFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment.createViewModel()) {
            // stateIndex holds a key into taxTypes; a key that is absent gives null, so indexOf
            // then returns -1.
            val selectedTaxType = stateIndex.value?.let {
                taxTypes[it]
            }
            // With no key set, preferredTaxIndex keeps its previous value. With a key set, the
            // lookup uses the same values order as the dialog list, so {A: GST, B: VAT} with key B
            // gives 1.
            if (stateIndex.value != null) {
                preferredTaxIndex = taxTypes.values.indexOf(selectedTaxType)
            }
            val list = taxTypes.values

            showDialog(
                DialogConfig.SearchableDialog(
                    com.ellavia.domain.R.string.dialog_empty_title,
                    selectedPos = preferredTaxIndex,
                    list = list.toList(),
                    selectionCallback = TaxTypeDialogSelection(this)
                )
            )
        }
    }
}
