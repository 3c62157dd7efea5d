/*
 * Cancel handler for the date picker; it only closes the view model's dialog.
 */
package com.ellavia.pipApproval.evaluation

internal class PipDatePickerOnDismiss(private val vm: PipEvaluationVm) :
    () -> Unit {
    override fun invoke() = vm.dismissDialog()
}
