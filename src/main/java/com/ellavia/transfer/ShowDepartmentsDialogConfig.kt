/*
 * Applies a department picked by name. In the view model's scope it resets the designation,
 * sub-branch, grade and level choices. It then stores the department's index, object and shown
 * name, and calls onDepartmentUpdate.
 */
package com.ellavia.transfer

import androidx.lifecycle.viewModelScope
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.launch

internal class ShowDepartmentsDialogConfig constructor(private val viewModel: TransferVm) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        viewModel.viewModelScope.launch {
            viewModel.designationIndex = -1
            viewModel.selectedDesignation = null

            viewModel.subBranchIndex = -1
            viewModel.subBranchName.asMutable().emit("")
            viewModel.selectedSubBranch = null

            viewModel.gradeIndex = -1
            viewModel.gradeName.asMutable().emit("")

            viewModel.levelIndex = -1
            viewModel.levelName.asMutable().emit("")

            // The first department with an equal name wins; a name not in the list gives -1 and
            // the index access below throws.
            viewModel.departmentIndex =
                viewModel.departments.map { it.name }.indexOf(p1)
            viewModel.selectedDepartment = viewModel.departments[viewModel.departmentIndex]
            viewModel.departmentName.asMutable().emit(viewModel.departments[viewModel.departmentIndex].name)

            onDepartmentUpdate(viewModel)
        }
    }

}
