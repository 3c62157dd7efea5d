/*
 * Applies a sub-branch picked by name: in a coroutine in the view model's scope it stores the
 * sub-branch's index and object and emits its name.
 */
package com.ellavia.transfer

import androidx.lifecycle.viewModelScope
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.launch

internal class ShowSubBranchListDialogConfig constructor(private val viewModel: TransferVm) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        viewModel.viewModelScope.launch {
            // The first equal name wins; a name not in the list gives -1, and the lookup below
            // then throws.
            viewModel.subBranchIndex =
                viewModel.subBranches.map { it.subBranchName }.indexOf(p1)
            viewModel.selectedSubBranch = viewModel.subBranches[viewModel.subBranchIndex]
            viewModel.subBranchName.asMutable().emit(viewModel.subBranches[viewModel.subBranchIndex].subBranchName)
        }
    }
}
