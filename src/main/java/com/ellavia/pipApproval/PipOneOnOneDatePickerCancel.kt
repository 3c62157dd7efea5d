/*
 * Cancel handler for the one-on-one date picker; it only closes the dialog.
 */
package com.ellavia.pipApproval

class PipOneOnOneDatePickerCancel(private val vm:PipOneOnOneVm):()->Unit{
    override fun invoke() {
        vm.dismissDialog()
    }
}
