/*
 * Click handler that opens a searchable dialog of state names, preselecting the current state, and
 * hands the choice to the fragment's statesCallback.
 */
package com.ellavia.expense.expense.report

import android.view.View
import com.ellavia.domain.R
import com.ellavia.essentials.ui.dialog.DialogConfig

internal class ShowStatesAction(private val fragment: AmountFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        val vm = fragment.createViewModel()
        vm.selectedState.value?.stateCode
        // Matching is by stateName, not stateCode; a null or unknown selection gives index -1.
        vm.preferredStateIndex = vm.states.map { it.stateName }
            .indexOf(vm.selectedState.value?.stateName)

        vm.showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.dialog_empty_title,
                selectedPos = vm.preferredStateIndex,
                list = vm.states.map { it.stateName },
                selectionCallback = fragment.statesCallback(vm)
            )
        )
    }
}
