/*
 * Holds the employee search state. Each change of searchQuery passes through the debouncedQuery
 * mediator and starts a delayed search. Its results are filtered and de-duplicated, then stored in
 * searchResults, with each selected flag taken from selectedItems. Removing a chip flips that
 * employee's selection in both lists, so the two stay in step. The mediator forwards queries only
 * while something observes it, and searchQuery starts as an empty string, so the first search runs
 * as soon as an observer attaches.
 */
package com.ellavia.talvovan

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.IChip
import com.ellavia.domain.usecase.sollevex.ITalvoVanUseCase
import com.ellavia.domain.util.data
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.widget.EllaViaChipsLayout
import com.ellavia.talvovan.model.EmployeeItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EmployeeSearchVm @ViewModelInject constructor(
    private val talvoVanUseCase: ITalvoVanUseCase,
    private val loaderDelegate: LoaderViewModelDelegate
) : BaseVm(), LoaderViewModelDelegate by loaderDelegate {

    val searchResults = MutableLiveData<List<EmployeeItem>>()

    val searchQuery = MutableLiveData("")

    val debouncedQuery = MediatorLiveData<String>()

    private var searchJob: Job? = null

    val selectedItems = MutableLiveData<List<EmployeeItem>>()

    init {
        debouncedQuery.addSource(searchQuery) { search(it) }
    }


    val chipRemoveListener = object : EllaViaChipsLayout.IChipRemoveListener {
        override fun onChipRemoved(chip: IChip) {
            // Every chip must be an EmployeeItem, because the cast throws for any other IChip. The
            // new state is the opposite of the chip's own: a chip with selected = true gives
            // false, so the employee is marked unselected in searchResults and removed from
            // selectedItems.
            val isSelected = !(chip as EmployeeItem).selected
            searchResults.value.orEmpty()
                .map { if (it.item == (chip).item) it.copy(selected = isSelected) else it }
                .apply { searchResults.asMutable().value = this.toList() }
            if (isSelected.not()){
                val item = (chip).item
                val list = selectedItems.value.orEmpty()
                selectedItems.value =
                    list.filter{ it.item != item }
            }else {

                selectedItems.asMutable().value =
                    selectedItems.value.orEmpty() + listOf(EmployeeItem(item = (chip).item, selected = true))
            }
        }

    }


    private fun search(query: String) {
        // Cancelling the previous job means only a query left unchanged for the whole 300 ms delay
        // reaches the use case. A job cancelled during the delay never reaches hideLoader, but the
        // job that replaces it shows and hides the loader itself.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            showLoader()
            // Short pause before querying, so that fast typing is not sent term by term
            delay(300)
            talvoVanUseCase.searchEmployees(query).data
                ?.filter {
                    it.employeeStatusId == 1 || it.employeeStatusId == 2 || it.employeeStatusId == 3
                }
                ?.let { employees ->
                    searchResults.asMutable().value = mutableListOf<EmployeeItem>().apply {
                        addAll(employees.distinct().map { employeeInfo ->

                            EmployeeItem(item = employeeInfo, selected = selectedItems.value.orEmpty().any{it.item == employeeInfo} )

                        })
                    }
                }
            hideLoader()
        }
    }
}
