/*
 * Click handler that opens a date picker bounded by START_DATE and END_DATE and starting at the
 * view model's current date, with the fragment building the select and cancel callbacks for this
 * view model.
 */
package com.ellavia.expense.expense.report

import android.view.View
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.expense.expense.END_DATE
import com.ellavia.expense.expense.START_DATE

internal class ShowDatePickerAction(private val fragment: AmountFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        val vm = fragment.createViewModel()
        vm.showDialog(
            DialogConfig.DatePicker(
                minDate = START_DATE,
                maxDate = END_DATE,
                startDate = vm.date,
                selectionCallback = fragment.datePickerSelectionCallback(vm),
                negativeCallback = fragment.datePickerNegativeCallback(vm)
            )
        )
    }
}
