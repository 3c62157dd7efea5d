/*
 * Handles a date pick: it stores the timestamp as the selected date, posts it as display text,
 * re-checks the form, then closes the dialog.
 */
package com.ellavia.tasks.post

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

internal class DatePickerSelectedAction(private val vm: PmsCreateInitiativeVm) : (Number) -> Unit {
    override fun invoke(p1: Number) {
        // The Number is read as epoch milliseconds, which Joda's DateTime(Long) expects.
        vm.selectedDate = DateTime(p1.toLong())
        vm.dateText.postValue(DateTimeUtil.formatDate(vm.selectedDate!!, "dd MMM yyyy"))
        vm.validateForm()
        vm.dismissDialog()
    }
}
