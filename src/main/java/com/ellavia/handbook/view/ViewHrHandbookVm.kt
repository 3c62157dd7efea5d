/*
 * Holds the state for the HR handbook list screen. loadHandbook fetches the current user's
 * handbooks for pageNumber, then fetches the policy filters, and each result is pushed through
 * search into filteredHandbooks. Edits to searchQuery reach search through the searchResult
 * mediator. Dialog and pagination calls are forwarded to the injected delegates.
 */
package com.ellavia.handbook.view

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.ItemIdText
import com.ellavia.domain.model.more.HrHandbook
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ViewHrHandbookVm(
    private val moreUseCase: IMoreUseCase,
    private val tasksUseCase: ITasksUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val paginationDelegate: PaginationViewModelDelegate
): DialogViewModelDelegate by dialogDelegate, PaginationViewModelDelegate by paginationDelegate, BaseVm() {
    /**
     * This is the unfiltered list from the last successful load, and search always filters from
     * it.
     */
    private var handbooks: List<HrHandbook> = emptyList()
    val filteredHandbooks = MutableLiveData<List<HrHandbook>>()
    val policyFilters = MutableLiveData<List<ItemIdText>>()
    val searchQuery = MutableLiveData("")
    val selectedFilter = MutableLiveData("")
    val isLoading=MutableLiveData(false)
    val searchResult =  MediatorLiveData<String>()
    private var currentJob: Job? = null
    var pageNumber = 0


    init {
        // The mediator forwards searchQuery changes only while it has an active observer, and its
        // own value is never set.
        searchResult.addSource(searchQuery) { onUpdateSearch(it) }
    }

    // Runs the delegate's default behaviour, then reloads the handbooks.
    fun onRefresh() {
        reset()
        loadHandbook()
    }

    fun loadHandbook() {
        viewModelScope.launch {

            setPageLoading(true)

            // If no current user comes back, the request is made with employee id 0.
            val employeeId = tasksUseCase.getCurrentUser().data?.employeeId ?: 0
            val result = moreUseCase.getHrHandbooks(employeeId, pageNumber)
            if (result.succeeded) {
                result.data?.let {
                    handbooks = it
                    search(searchQuery.value ?: "")
                    // Filters load in a separate coroutine, so the outer setPageLoading(false) can
                    // run before the filters arrive.
                    viewModelScope.launch {
                        setPageLoading(true)
                        val filtersResult = moreUseCase.getHandbookFilters()
                        if (filtersResult.succeeded) {
                            filtersResult.data?.let { filters ->
                                policyFilters.asMutable().value = filters
                                search(searchQuery.value ?: "")
                            }
                        }
                        setPageLoading(false)
                    }
                }
            }

            setPageLoading(false)
             setLoading(false)
            delay(1000)

            // This flag turns true one second after the load ends, even when the fetch failed.
            isLoading.value= true
        }
    }

    fun search(query: String) {
        currentJob?.cancel()
        // An empty query shows the whole list immediately, skipping the debounce.
        if (query.isEmpty()) {
            filteredHandbooks.asMutable().value = handbooks
            return
        }
        currentJob = viewModelScope.launch {
            // If another query arrives within 300 ms, this job is cancelled, so typing "le" then
            // "lea" quickly filters only for "lea".
            delay(300)
            val filteredList = handbooks.filter {
                // The match is case-sensitive on the trimmed query, so "Leave" matches "Lea" but
                // not "lea".
                it.policySubject.contains(query.trim())
            }
            filteredHandbooks.asMutable().value = filteredList
        }
    }

    private fun onUpdateSearch(query: String) {
        search(query)
    }

}
