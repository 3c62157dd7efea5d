/*
 * Records the state picked in the dialog, then loads goods and services for it.
 */
package com.ellavia.expense.expense.report

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@Suppress("ClassName")
internal class StateDialogSelection(private val viewModel: AmountVm) : (String) -> Unit {
    override fun invoke(selectedValue: String) {
        viewModel.preferredProjectIndex =
            viewModel.states.map { it.stateName }.indexOf(selectedValue)
        viewModel.selectedState.value =
            viewModel.states.getOrNull(viewModel.preferredProjectIndex)
        // Launched only after the selection is stored; a name that matches nothing gives index -1
        // and a null selectedState.
        viewModel.viewModelScope.launch { getGoodsAndServices(viewModel) }
    }
}
