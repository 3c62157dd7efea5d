/*
 * Negative-button callback for the date picker that only dismisses the dialog through the view
 * model.
 */
package com.ellavia.investment.propose

internal class DatePickerDismissAction(private val vm: LenderInfoVm) : () -> Unit {
    override fun invoke() {
        vm.dismissDialog()
    }
}
