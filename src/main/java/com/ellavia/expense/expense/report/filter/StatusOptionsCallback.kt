/*
 * Applies a status multi-selection to the filter dialog view model: it refills selectedStatusIds,
 * then passes a comma-joined string of status texts to statusText.k.
 */
package com.ellavia.expense.expense.report.filter

import com.ellavia.domain.model.ItemIdText

internal class StatusOptionsCallback(
    private val vm: ExpenseFilterDialogVm,
    private val statuses: List<ItemIdText>
) : Function1<IntArray, Unit> {

    override fun invoke(selItems: IntArray) {
        vm.selectedStatusIds.clear()
        vm.selectedStatusIds.addAll(selItems.toMutableList().C())
        // Values are positions in statuses; one out of range maps to null.
        vm.statusText.k(vm.selectedStatusIds.map {
            statuses.getOrNull(it)?.text
        }.joinToString(", "))
    }
}
