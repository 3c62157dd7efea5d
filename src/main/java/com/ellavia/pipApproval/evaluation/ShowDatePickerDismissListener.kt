/*
 * Closes the view model's dialog when the date picker is dismissed, leaving `dueDate` and
 * `isDateEmpty` unchanged.
 */
package com.ellavia.pipApproval.evaluation

/**
 * Date Picker Callbacks Helper
 */
internal class ShowDatePickerDismissListener(
    private val vm: PipInitiativeEvaluationVm,
) : Function0<Unit> {
    override fun invoke() {
        vm.dismissDialog()
    }
}
