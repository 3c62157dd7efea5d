/*
 * Wraps the view model's dialog dismissal as a no-argument function object.
 */
package com.ellavia.tasks.post

internal class DatePickerDismissAction(private val vm: PmsCreateInitiativeVm) : () -> Unit {
    override fun invoke() { vm.dismissDialog() }
}
