package com.ellavia.onduty

class TimePickerDismiss(
    private val vm: AddRequestVm,
) : () -> Unit {
    /**
     * Cancel callback for the time picker; closes the dialog and leaves onDutyItems unchanged.
     */
    override fun invoke() {
        vm.dismissDialog()
    }
}
