/*
 * Looks up the sub-department whose name the user picked, stores its index and object on the view
 * model, and emits its name through the view model's sub-department name flow.
 */
package com.ellavia.transfer

import androidx.lifecycle.viewModelScope
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.launch

class ShowSubDepartmentDialogConfig(private val viewModel: TransferVm) : (String) -> Unit {
    override fun invoke(selectedValue: String) {
        viewModel.viewModelScope.launch {
            // When no sub-department has this name, indexOf gives -1 and the list lookup below
            // throws, so nothing is stored or emitted.
            viewModel.subDepartmentIndex =
                viewModel.subDepartments.map { it.subDepartmentName }.indexOf(selectedValue)
            viewModel.selectedSubDepartment =
                viewModel.subDepartments[viewModel.subDepartmentIndex]
            viewModel.subDepartmentName.asMutable()
                .emit(viewModel.subDepartments[viewModel.subDepartmentIndex].subDepartmentName)
        }
    }
}
