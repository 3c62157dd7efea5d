/*
 * Dismisses the view model's dialog when the date picker is cancelled.
 */
package com.ellavia.request.loan

class DatePickerOnCancel(private val viewModel: RequestLoanVm) : (() -> Unit) {
    override fun invoke() {
        viewModel.dismissDialog()
    }
}
