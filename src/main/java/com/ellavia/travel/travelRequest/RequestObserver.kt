/*
 * Routes change notifications from androidx.lifecycle observers to one of nine screen reactions,
 * picked by the integer given at construction. The untyped target and value are cast to the types
 * the chosen case expects, so a wrong pairing throws ClassCastException at the cast. Cases 0 and 1
 * drive the city search: one selects a city by exact name match, the other cancels and relaunches
 * a search coroutine. The other cases enable buttons, fill lists, toggle loading, dismiss screens
 * or write validation results into a dialog's view model.
 */
package com.ellavia.travel.travelRequest

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidName
import com.ellavia.variable.inbox.ActionVariableDialog
import com.ellavia.variable.request.VariableRequestAdapter
import com.ellavia.variable.request.VariableRequestFragment
import com.ellavia.workplan.SharWorkPlanFragment
import com.ellavia.workplan.WorkPlanFragment
import com.ellavia.workplan.workplanRequestApproval.WorkPlanActivityLogsDialog
import com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalCommentDialog
import com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalRemarkDialog
import kotlinx.coroutines.launch

/**
 * Observer shared by several screens; [caseIndex] selects which screen's reaction runs on [target].
 */
class RequestObserver(
    private val target: Any,
    private val caseIndex: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> {
                val fragment = target as TravelCityDialogFragment
                val text = value as String
                val model = fragment.createViewModel()

                // Compares each city name to the view model's current searchQuery value, not to
                // the emitted text; the first exact, case-sensitive match wins when names repeat.
                val filteredList = model.cities.filter {
                    it.cityName == model.searchQuery.value
                }
                // No match clears the selection and sets isLoading to false; a match selects it
                // and sets isLoading to true.
                if (filteredList.isEmpty()) {
                    model.selectedCity = null
                    model.isLoading.value = false
                } else {
                    model.selectedCity = filteredList[0]
                    model.isLoading.value = true
                }

                if (text.isNotEmpty()) {
                    fragment.createViewModel()
                }
            }

            1 -> {
                val vm = target as TravelCityDialogViewModel
                val value = value as String?
                vm.searchTrigger.value = Unit
                // The previous search job is cancelled before any length check, so even a query
                // that is too short stops a search already under way.
                vm.searchJob?.cancel()
                val query = vm.searchQuery.value.orEmpty()
                // Clear items if query is shorter than minimum length
                if (query.isBlank() || query.length < 2) {
                    // For example, the query "a" empties the list and returns before any search is
                    // launched.
                    vm.cityItems.asMutable().value = emptyList()
                    return
                }
                val selected = vm.selectedCity
                // No new search runs when the query exactly equals the selected city's name.
                if (selected != null && selected.cityName == query) {
                    return
                }
                // The job is stored so the next emission can cancel it; being in viewModelScope,
                // it is also cancelled when the view model is cleared.
                vm.searchJob =
                    vm.viewModelScope.launch {
                        vm.searchCity(query)
                    }
            }

            2 -> {
                val dialog = target as ActionVariableDialog
                (value as String?)

                // Both buttons take the same isActionEnabled result; the emitted value is only
                // cast and not otherwise used.
                dialog.binding.secondaryButton.setEnable(dialog.createViewModel().isActionEnabled())
                dialog.binding.primaryButton.setEnable(dialog.createViewModel().isActionEnabled())
            }

            3 -> {
                val fragment = target as VariableRequestFragment
                // A null list is submitted as empty, and the safe cast skips the update when the
                // adapter is not a VariableRequestAdapter.
                val list = value as List<Nothing>?
                fragment.let {
                    (it.binding.detailsList.adapter as? VariableRequestAdapter)?.submitList(
                        list ?: emptyList()
                    )
                }
            }

            4 -> {
                target as SharWorkPlanFragment
                (value as Unit?)
                target.let {
                    // The message event is set before dismiss() is called.
                    it.viewModelLazy.value.messageEvent.asMutable().value = Unit
                    it.dismiss()
                }
            }

            5 -> {
                // Any emission, null included, dismisses the fragment.
                target as WorkPlanFragment
                (value as Unit?)
                target.run {
                    dismiss()
                }
            }

            6 -> {
                val dialog = target as WorkPlanActivityLogsDialog
                // A null value fails this cast to a non-null Boolean.
                val it = value as Boolean

                if (it) {
                    dialog.binding.logList.showLoading()
                } else {
                    dialog.binding.logList.hideLoading()
                }
            }

            7 -> {
                target as WorkPlanApprovalCommentDialog
                (value as String?)
                // Reads remarkInput from the view model rather than the emitted string. Empty
                // input resets selectedIndex to 0 unless it is -1, which is left alone. A valid
                // name also gives 0, and any other text stores the code_validation_message
                // resource id.
                val text = target.createViewModel().remarkInput.value.orEmpty()
                when {
                    text.isEmpty() -> {
                        val index = target.createViewModel().selectedIndex.asMutable().value
                        if (index == -1) return
                        target.createViewModel().selectedIndex.asMutable().value = 0
                    }

                    text.isValidName() -> {
                        target.createViewModel().selectedIndex.asMutable().value = 0
                    }

                    else -> {
                        target.createViewModel().selectedIndex.asMutable().value =
                            R.string.code_validation_message
                    }
                }
            }

            else -> {
                target as WorkPlanApprovalRemarkDialog
                value as String?
                val text = target.createViewModel().validationMessage.value
                when {
                    text.isNullOrBlank() -> {
                        val index = target.createViewModel().pendingCount.value
                        if (index == -1) return
                        target.createViewModel().pendingCount.asMutable().value =
                            R.string.field_should_not_blank
                    }

                    text.isValidName() -> {
                        target.createViewModel().pendingCount.asMutable().value = 0
                    }

                    else -> {
                        target.createViewModel().pendingCount.asMutable().value =
                            R.string.code_validation_message
                    }
                }
            }
        }
    }
}
