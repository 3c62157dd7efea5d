package com.ellavia.helpdesk.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.usecase.helpdesk.IHelpDeskUseCase
import com.ellavia.domain.util.data
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.helpdesk.model.DelegateItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The delegate search of a helpdesk ticket: the employees that match the typed query, one of which
 * is picked as the ticket's new owner.
 */
@HiltViewModel
class DelegateSearchVm @Inject constructor(
    private val helpDeskUseCase: IHelpDeskUseCase,
    private val loaderDelegate: LoaderViewModelDelegate,
) : BaseVm(), LoaderViewModelDelegate by loaderDelegate {

    var searchJob: Job? = null

    @JvmField
    val queryInput = MutableLiveData("")

    @JvmField
    val employees: LiveData<List<DelegateItem>> = MutableLiveData()

    /** Whether an employee is picked, which enables the confirm button. */
    @JvmField
    val isSelected = MutableLiveData(false)

    val selectedItem: DelegateItem?
        get() = employees.value?.firstOrNull { it.selected }

    fun search(text: String) {
        // Cancelling during the 300 ms delay debounces typing
        searchJob?.cancel()
        isSelected.value = false
        if (text.isBlank()) {
            hideLoader()
            employees.asMutable().value = emptyList()
        } else {
            searchJob = viewModelScope.launch {
                showLoader()
                delay(300)
                val result = helpDeskUseCase.searchEmployees(text)
                employees.asMutable().value = result.data.orEmpty().map { DelegateItem(it) }
                hideLoader()
            }
        }
    }

    /** Marks the picked employee, the only one selected. */
    fun select(item: DelegateItem) {
        employees.asMutable().value = employees.value.orEmpty().map {
            it.copy(selected = it.item.employeeId == item.item.employeeId)
        }
        isSelected.value = true
    }

    companion object {
        fun onQueryChanged(viewModel: DelegateSearchVm, query: String) = viewModel.search(query)
    }
}
