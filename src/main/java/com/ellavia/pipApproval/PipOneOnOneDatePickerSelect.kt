/*
 * Selection handler for the one-on-one date picker. It writes the picked millis as dd/MM/yyyy into
 * requestDate, revalidates, then closes the dialog.
 */
package com.ellavia.pipApproval

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

class PipOneOnOneDatePickerSelect(private val vm:PipOneOnOneVm) :(Long)->Unit{
    override fun invoke(p1: Long) {
        val displayDate = DateTimeUtil.formatDate(DateTime(p1), "dd/MM/yyyy")
        vm.requestDate.value = displayDate
        vm.validateInputs()
        vm.dismissDialog()
    }
}
