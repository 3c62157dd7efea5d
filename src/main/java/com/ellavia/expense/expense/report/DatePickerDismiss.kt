package com.ellavia.expense.expense.report

import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate

/**
 * Closes the dialog without touching the date or any selection (the amount form's or the mileage form's picker,
 * DatePickerDismiss.2).
 */
@Suppress("ClassName")
internal class DatePickerDismiss(private val viewModel: DialogViewModelDelegate) : () -> Unit {
    override fun invoke() { viewModel.dismissDialog() }
}
