/*
 * Closes the family screen's open dialog when the date picker is cancelled.
 */
package com.ellavia.profile.family

internal class FamilyVmShowDatePickerDialogConfigCancelled(
    private val vm: FamilyVm,
) : () -> Unit {
    override fun invoke() {
        vm.dismissDialog()
    }

}
