/*
 * Turns changes to searchQuery into a debounced employee lookup. Each new query cancels any search
 * still running. A blank query clears the list at once. Any other query starts a coroutine that
 * shows the loader, waits 300 ms, calls the use case, fills employees and then hides the loader.
 */
package com.ellavia.more.galvotro

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class SearchEmployeeVm @Inject constructor(
    private val taskUseCase: ITasksUseCase,
    loaderViewModelDelegate: LoaderViewModelDelegate
) : BaseVm(), LoaderViewModelDelegate by loaderViewModelDelegate {

    val employees = MutableLiveData<List<Employee>>()
    val searchQuery = MutableLiveData("")
    /**
     * Keeps the running search so the next query can cancel it.
     */
    private var searchJob: Job? = null
    val queryMediator = MediatorLiveData<String>()

    init {
        queryMediator.addSource(searchQuery) { query ->
            searchJob?.cancel()
            // Blank also covers whitespace-only input such as "   ", which clears the results
            // without calling the use case.
            if (query.isBlank()) {
                hideLoader()
                employees.asMutable().value = emptyList()
            } else {
                // If another query arrives during the 300 ms delay, cancel stops this coroutine
                // there, and the older query is never searched.
                searchJob = viewModelScope.launch {
                    showLoader()
                    // Debounce typing before searching
                    delay(300)
                    val result = taskUseCase.searchEmployees(query)
                    // A result without data gives an empty list.
                    employees.asMutable().value = result.data ?: emptyList()
                    hideLoader()

                }
            }
            // Re-emits the query so the mediator's observer receives each value.
            queryMediator.value = query
        }
    }
}
