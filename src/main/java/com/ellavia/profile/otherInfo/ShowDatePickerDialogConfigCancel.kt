/*
 * Cancel callback for the date picker; it only closes the dialog.
 */
package com.ellavia.profile.otherInfo

internal class ShowDatePickerDialogConfigCancel(private val vm: OtherInfoVm) : Function0<Unit> {
    override fun invoke() {
        vm.dismissDialog()
    }
}
