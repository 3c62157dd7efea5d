/*
 * Debounced employee search: each change to queryInput, relayed through queryMediator, cancels any
 * running search, and queries of at least three characters wait 300 ms before calling the use case
 * and publishing its data to searchResults. Shorter or blank queries clear the results and hide
 * the loader at once.
 */
package com.ellavia.transfer.search

import com.ellavia.domain.model.tasks.Employee
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.usecase.transfer.ITransferUseCase
import com.ellavia.domain.util.getData
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SearchTransferVm(
    private val transferUseCase: ITransferUseCase,
    private val loaderDelegate: LoaderViewModelDelegate
) : BaseVm(),LoaderViewModelDelegate by loaderDelegate {

    val searchResults = MutableStateFlow<List<Employee>>(emptyList())
    private var searchJob: Job? = null
    val queryInput = MutableLiveData("")
    val queryMediator = MediatorLiveData<String>()


    init {
        // MediatorLiveData only forwards source changes while it has an active observer, so
        // onQueryChanged runs only while the UI observes queryMediator.
        queryMediator.addSource(queryInput) { onQueryChanged(it) }
    }


    private fun onQueryChanged(query: String) {
        // cancel the pending search so only the latest query runs after the delay
        searchJob?.cancel()

        // For example, "ab" and "   " both clear the list, while "abc" starts a search.
        if (query.isBlank() || query.length < 3) {
            hideLoader()
            searchResults.asMutable().value = emptyList()
        } else {
            searchJob = viewModelScope.launch {
                showLoader()
                // This wait is the debounce: typing again within 300 ms cancels the job here,
                // before the use case is called.
                delay(300)
                val res = transferUseCase.searchEmployees(query)
                // A failed or empty result from getData becomes an empty list rather than null.
                searchResults.asMutable().value = res.getData().orEmpty()
                hideLoader()
            }
        }

        queryMediator.value = query
    }


}
