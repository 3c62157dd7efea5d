/*
 * Closes the view model's open dialog when the date picker is dismissed.
 */
package com.ellavia.tasks.post

internal class DatePickerDismiss(private val vm: PmsOneOnOneVm) : () -> Unit {
    override fun invoke() {
        vm.dismissDialog()
    }
}
