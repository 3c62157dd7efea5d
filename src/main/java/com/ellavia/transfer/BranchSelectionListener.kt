/*
 * Handles a branch picked by name inside the view model's scope. It finds the branch's position,
 * stores that index and the matching entry, publishes the branch name, and then requests
 * sub-branches for the branch code.
 */
package com.ellavia.transfer

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.Mapped
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.launch

internal class BranchSelectionListener(
    private val viewModel: TransferVm
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.viewModelScope.launch {
            val branches = viewModel.branches.map { layerModel: Mapped -> layerModel.name }
            // The value should match a branch name exactly, and if names repeat, the first match
            // wins.
            viewModel.branchIndex = branches.indexOf(value)
            viewModel.selectedBranch = viewModel.branches[viewModel.branchIndex]
            viewModel.branchName.asMutable().emit(viewModel.branches[viewModel.branchIndex].name)
            with(TransferVm) { viewModel.loadSubBranches(viewModel.selectedBranch?.code ?: "") }
        }
    }

}
