/*
 * Selection handler for the initiative date picker. It formats the picked epoch millis as
 * dd/MM/yyyy into the due date, revalidates, then closes the dialog.
 */
package com.ellavia.pipApproval

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

class PipInitiativeDatePickerSelect(private val vm: PipInitiativeVm) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        val displayDate = DateTimeUtil.formatDate(DateTime(p1), "dd/MM/yyyy")
        vm.dueDate.value = displayDate
        vm.validateInputs()
        vm.dismissDialog()
    }
}
