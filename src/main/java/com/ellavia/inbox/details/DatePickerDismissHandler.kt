/*
 * Closes the view model's open dialog when the date picker is cancelled.
 */
package com.ellavia.inbox.details

internal class DatePickerDismissHandler(private val viewModel: ActionRequestVm) : () -> Unit {
    override fun invoke() {
        viewModel.dismissDialog()
    }
}
