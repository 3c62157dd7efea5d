/*
 * Loads the projects, travel codes and categories that the filter's positions index into, one
 * request after another. Each list is posted only if its own request succeeded, so a failure keeps
 * whatever that list held before.
 */
package com.ellavia.expense.expense.report

import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable

internal class FetchFilterData(private val vm: ChooseExpenseDialogVm) {
    suspend operator fun invoke() {
        val projects = vm.expenseUseCase.getProjects()
        val travelCode = vm.expenseUseCase.getTravelCode()
        val categories = vm.expenseUseCase.getFilterCategory()

        // A successful result with no data posts an empty list.
        if (projects.getSucceeded()) vm.projects.asMutable().postValue(projects.getData() ?: listOf()
        )
        if (travelCode.getSucceeded()) vm.travelCodes.asMutable().postValue(travelCode.getData() ?: listOf()
        )
        if (categories.getSucceeded()) {
            vm.categories.asMutable().postValue(
            categories.getData() ?: listOf())
        }
    }
}
