/*
 * Records the project picked in the dialog by name in preferredPolicyIndex and selectedProject,
 * and a name that matches nothing selects null.
 */
package com.ellavia.expense.expense.report

@Suppress("ClassName")
internal class ProjectDialogSelection(private val viewModel: AmountVm) : (String) -> Unit {
    override fun invoke(selectedValue: String) {
        viewModel.preferredPolicyIndex =
            viewModel.projects.map { it.projectName }.indexOf(selectedValue)
        viewModel.selectedProject.value =
            viewModel.projects.getOrNull(viewModel.preferredPolicyIndex)
    }
}
