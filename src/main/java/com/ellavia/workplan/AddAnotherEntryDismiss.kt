/*
 * Cancel callback for the add-entry date picker; it only closes the dialog.
 */
package com.ellavia.workplan

internal class AddAnotherEntryDismiss(
    private val vm: AddWorkPlanRequestVm
) : Function0<Unit> {
    override fun invoke() {
        vm.dismissDialog()
    }
}
