/*
 * Closes the date picker through the view model when the picker is cancelled.
 */
package com.ellavia.request.expanseAdvanceReq

class DatePickerOnCancel(private val viewModel: ExpanseAdvanceRequestVm) : Function0<Unit> {
    override fun invoke() {
        viewModel.dismissDialog()
    }
}
