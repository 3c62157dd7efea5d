/*
 * Click handler that opens a searchable project picker only when the field config marks project as
 * visible on the amount screen; a null project config counts as hidden.
 */
package com.ellavia.expense.expense.report

import android.view.View
import com.ellavia.domain.R
import com.ellavia.essentials.ui.dialog.DialogConfig

internal class ShowProjectsAction(private val fragment: AmountFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (fragment.createReportVm.fieldConfig.project?.isVisibleOnAmount == true) {
            val vm = fragment.createViewModel()
            vm.selectedProject.value?.projectId
            // Ids follow the same order as the name list, and with no selection the lookup uses id
            // 0, giving -1 unless a project has that id.
            vm.preferredPolicyIndex = vm.projects.map { it.projectId }
                .indexOf(vm.selectedProject.value?.projectId ?: 0)

            vm.showDialog(
                DialogConfig.SearchableDialog(
                    title = R.string.project,
                    selectedPos = vm.preferredPolicyIndex,
                    list = vm.projects.map { it.projectName.orEmpty() },
                    selectionCallback = fragment.projectsCallback(vm)
                )
            )
        }
    }
}
