/*
 * Cancel handler for the initiative date picker; it only closes the dialog.
 */
package com.ellavia.pipApproval

class PipInitiativeDatePickerCancel(private val vm: PipInitiativeVm) : () -> Unit {
    override fun invoke() {
        vm.dismissDialog()
    }
}
