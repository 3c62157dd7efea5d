/*
 * Dismisses the view model's dialog when the date picker is dismissed.
 */
package com.ellavia.goals.creategoal

internal class DatePickerDismissCallback(
    private val vm: CreateNewGoalVm
) : () -> Unit {
    override fun invoke() {
        vm.dismissDialog()
    }
}
