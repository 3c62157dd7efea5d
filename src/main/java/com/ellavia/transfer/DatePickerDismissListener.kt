/*
 * When the date dialog is dismissed, this closes it through the view model.
 */
package com.ellavia.transfer

internal class DatePickerDismissListener(
    private val viewModel: TransferVm
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissDialog()
    }
}
