/*
 * A no-argument callback that closes MileageVm's current dialog.
 */
package com.ellavia.expense.expense.report

class DatePickerDismiss(
    val mileageVm: MileageVm
   ) : Function0<Unit> {
    override fun invoke() {
        mileageVm.dismissDialog()
    }
}
