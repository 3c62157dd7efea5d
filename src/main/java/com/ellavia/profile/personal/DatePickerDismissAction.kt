/*
 * Wraps the view model's dialog dismissal as a no-argument callback.
 */
package com.ellavia.profile.personal

internal class DatePickerDismissAction(
    private val vm: PersonalVm
) : () -> Unit {
    override fun invoke() = vm.dismissDialog()
}
