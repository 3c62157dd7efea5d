/*
 * Handles the date picked for a KPI row's due date: the value, read as epoch milliseconds, is
 * written as dd/MM/yyyy into the matching row, and the dialog is dismissed.
 */
package com.ellavia.goals.creategoal

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

internal class DatePickerConfigCallback(
    private val vm: CreateNewGoalVm,
    private val item: KpiItem
) : Function1<Any?, Unit> {
    override fun invoke(selectedDate: Any?) {
        val dueDate = (selectedDate as Number).toLong()
        vm.kpiItems.value?.forEach { dItem ->
            if (dItem.itemId == item.itemId) {
                val date = DateTime(dueDate)
                dItem.targetDueDate.value = DateTimeUtil.formatDate(date, "dd/MM/yyyy")
            }
            vm.dismissDialog()
        }
    }
}
