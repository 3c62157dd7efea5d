/*
 * Runs a debounced employee search. Each change to `query` reaches `onQueryChanged` through the
 * `searchQuery` mediator while that mediator is observed. It cancels any pending search, then
 * either starts a delayed use-case call that fills `employees` or clears the list.
 */
package com.ellavia.tasks.search

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchFeedVm @ViewModelInject constructor(
    private val taskUseCase: ITasksUseCase,
    loaderViewModelDelegate: LoaderViewModelDelegate,
) : BaseVm(), LoaderViewModelDelegate by loaderViewModelDelegate {

    val employees = MutableLiveData<List<Employee>>()
    val query = MutableLiveData("")
    val searchQuery = MediatorLiveData<String>().apply {
        addSource(query) {
            onQueryChanged(it)
            // Set after `onQueryChanged`, so observers see a query whose search has already been
            // started or cleared.
            value = it
        }
    }

    private var searchJob: Job? = null

    private fun onQueryChanged(searchQuery: String) {
        // Cancelling before the 300 ms delay ends makes rapid typing send only the last query's
        // request.
        searchJob?.cancel()
        // For example, "ab" or "   " clears results, while "abc" starts a search.
        if (!searchQuery.isNullOrBlank() && searchQuery.length >= 3) {
            searchJob = viewModelScope.launch {
                showLoader()
                delay(300)
                val response = taskUseCase.searchFeedEmployees(searchQuery)
                // A response without data shows an empty list.
                employees.asMutable().value = response.data ?: emptyList()
                hideLoader()
            }
        } else {
            hideLoader()
            employees.asMutable().value = emptyList()
        }
    }
}
