/*
 * Closes the view model's dialog when the date picker is dismissed.
 */
package com.ellavia.profile.document

internal class DatePickerDismissed(private val vm: DocumentVm) : () -> Unit {
    override fun invoke() {
        vm.dismissDialog()
    }
}
