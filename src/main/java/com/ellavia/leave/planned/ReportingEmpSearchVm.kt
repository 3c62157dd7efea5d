/*
 * Runs a debounced search for reporting employees and exposes the results as LiveData. Writing to
 * searchQuery feeds the searchText mediator, which calls search for each value, but only while
 * something observes searchText. search cancels the previous job and resets the state for short
 * queries. Otherwise it waits 300 ms and then queries with the employeeId loaded in init, with the
 * loader delegate shown around the request.
 */
package com.ellavia.leave.planned

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.usecase.widgets.IWidgetsUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class ReportingEmpSearchVm @Inject constructor(
    private val taskUseCase: ITasksUseCase,
    private val widgetUseCase: IWidgetsUseCase,
    loaderViewModelDelegate: LoaderViewModelDelegate,
) : BaseVm(), LoaderViewModelDelegate by loaderViewModelDelegate {

    /**
     * Stays 0 until getCurrentUser succeeds, so any search issued before then passes 0.
     */
    private var employeeId = 0

    private var searchJob: Job? = null
    private fun search(query: String) {
        // A query of 0 or 1 characters, such as "a", cancels any pending request and leaves an
        // empty list with noResults set to false.
        if (query.length < 2) {
            searchJob?.cancel()
            hideLoader()
            noResults.value = false
            employees.asMutable().value = emptyList()
        } else {
            // Cancelling here aborts a job that is still inside its 300 ms delay, so fast typing
            // sends only the last query.
            searchJob?.cancel()

            // A whitespace-only query such as "  " passes the length check but only clears the
            // list.
            if (query.isNotBlank()) {
                searchJob = viewModelScope.launch {
                    showLoader()
                    // debounce typing before querying
                    delay(300)
                    val result = widgetUseCase.getReportedEmployee(query, employeeId)
                    if (result.succeeded) {
                        // Null data leaves employees and noResults unchanged, and only the loader
                        // is hidden.
                        result.data?.let {
                            noResults.value = it.isEmpty()
                            employees.asMutable().value = it.distinct().map {
                                ReportingEmpItem(it)
                            }.toMutableList()
                        }
                    } else {
                        noResults.value = true
                        employees.asMutable().value = emptyList()
                    }
                    hideLoader()
                }
            } else {
                hideLoader()
                employees.asMutable().value = emptyList()
            }
        }
        searchText.value = query
    }

    init {
        viewModelScope.launch {
            val result = taskUseCase.getCurrentUser()
            if (result.succeeded) {
                employeeId = result.data?.employeeId ?: 0
            }
        }
    }

    val employees = MutableLiveData<List<ReportingEmpItem>>()
    val searchQuery: MutableLiveData<String> = MutableLiveData("")
    val searchText = MediatorLiveData<String>().apply {
        addSource(searchQuery) { search(it) }
    }
    val isVisible = MutableLiveData(false)
    val noResults = MutableLiveData(false)
}
