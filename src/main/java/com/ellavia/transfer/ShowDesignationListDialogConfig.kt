/*
 * Applies a designation picked by name: it stores its index and the matching designation, and
 * emits the name from a coroutine launched in the view model's scope.
 */
package com.ellavia.transfer

import androidx.lifecycle.viewModelScope
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.launch

internal class ShowDesignationListDialogConfig constructor(private val viewModel: TransferVm) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        viewModel.viewModelScope.launch {
            // indexOf takes the first equal name, or gives -1 if absent, which makes the lookup
            // below throw.
            viewModel.designationIndex =
                viewModel.designations.map { it.name }.indexOf(p1)
            viewModel.selectedDesignation = viewModel.designations[viewModel.designationIndex]
            viewModel.designationName.asMutable().emit(viewModel.designations[viewModel.designationIndex].name)
        }
    }
}
