/*
 * Date picker callback that loads the picked day as an extra work plan entry, then closes the
 * dialog.
 */
package com.ellavia.workplan

import org.joda.time.DateTime

internal class AddAnotherEntryDateSelected(
    private val vm: AddWorkPlanRequestVm
) : Function1<Long, Unit> {
    override fun invoke(selectedMillis: Long) {
        val selectedDate = DateTime(selectedMillis)
        vm.fetchWorkDetails(selectedDate, selectedDate, isAddingNew = true)
        vm.dismissDialog()
    }
}
