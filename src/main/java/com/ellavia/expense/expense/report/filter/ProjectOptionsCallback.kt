/*
 * Applies a project multi-selection to the filter dialog view model: it refills
 * selectedProjectIds, then passes a comma-joined string of project names to projectText.k.
 */
package com.ellavia.expense.expense.report.filter

import com.ellavia.domain.model.expense.Project

internal class ProjectOptionsCallback(
    private val vm: ExpenseFilterDialogVm,
    private val projects: List<Project>
) : Function1<IntArray, Unit> {

    override fun invoke(selItems: IntArray) {
        vm.selectedProjectIds.clear()
        vm.selectedProjectIds.addAll(selItems.toMutableList().C())
        // Values are positions in projects; one with no match maps to null.
        vm.projectText.k(vm.selectedProjectIds.map {
            projects.getOrNull(it)?.projectName
        }.joinToString(", "))
    }
}
