package com.ellavia.expense.expense.report

/**
 * Closes the dialog without touching the date or any selection.
 */
@Suppress("ClassName")
internal class DatePickerDismiss(private val viewModel: AmountVm) : () -> Unit {
    override fun invoke() { viewModel.dismissDialog() }
}
