/*
 * Applies a travel code multi-selection to the filter dialog view model: it refills
 * selectedTravelCodeIds, then passes a comma-joined string of travelCodeString values to
 * travelCodeText.k.
 */
package com.ellavia.expense.expense.report.filter

import com.ellavia.domain.model.expense.PreApprovalCode

internal class TravelCodesOptionsCallback(

    private val vm: ExpenseFilterDialogVm,
    private val travelCodes: List<PreApprovalCode>

) : Function1<IntArray, Unit> {

    override fun invoke(selItems: IntArray) {
        vm.selectedTravelCodeIds.clear()
        vm.selectedTravelCodeIds.addAll(selItems.toMutableList().C())
        // Values are positions in travelCodes; one out of range maps to null.
        vm.travelCodeText.k(vm.selectedTravelCodeIds.map {
            travelCodes.getOrNull(it)?.travelCodeString
        }.joinToString(", "))
    }

}
