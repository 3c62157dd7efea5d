/*
 * No-argument callback that only asks the view model to dismiss its dialog.
 */
package com.ellavia.onduty

class DatePickerDismiss(
    private val vm: AddRequestVm,
) : () -> Unit {
    override fun invoke() {
        vm.dismissDialog()
    }
}
