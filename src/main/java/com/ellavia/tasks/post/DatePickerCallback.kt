/*
 * Stores a picked date on the view model as dd/MM/yyyy text, rechecks the submit state, then
 * closes the dialog.
 */
package com.ellavia.tasks.post

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

internal class DatePickerCallback(private val vm: PmsOneOnOneVm) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        vm.date.value = DateTimeUtil.formatDate(DateTime(p1), "dd/MM/yyyy")
        vm.updateSubmitState()

        vm.dismissDialog()
    }
}
