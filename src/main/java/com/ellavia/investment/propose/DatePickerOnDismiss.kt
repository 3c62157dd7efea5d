/*
 * Closes the date dialog on cancel and leaves any earlier date unchanged.
 */
package com.ellavia.investment.propose

internal class DatePickerOnDismiss(private val vm: AddExemptionVm) : Function0<Unit> {
    override fun invoke() {
        vm.dismissDialog()
    }
}
