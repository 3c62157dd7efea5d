/*
 * Holds the state for the recruiter search: each query goes through onQueryChanged, which waits
 * briefly and then asks the tasks use case for matches. Results are published in employees and
 * progress in isLoading. At most one search job is pending, because each new query cancels the
 * previous one.
 */
package com.ellavia.inbox.details.assign_recruiter

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class SearchAssignRecruiterVm @Inject constructor(
    private val taskUseCase: ITasksUseCase,
) : BaseVm() {

    /**
     * Holds the most recently launched search, so the next query can cancel it.
     */
    var searchJob: Job? = null

    val employees = MutableLiveData<List<Employee>>()


    val query = MutableLiveData("")
    val searchText = MediatorLiveData<String>()
    val isLoading = MutableLiveData(false)

    var searchRecruiterType: String? = "1"

    fun onQueryChanged(text: String) {
        // Cancelling during the 300 ms delay drops the request. Typing "ab" and then "abc" within
        // that window sends only "abc".
        with(searchJob) { this?.cancel() }
        // Blank text clears the results and the loading flag without making a request.
        if (text.isBlank()) {
            isLoading.value = false
            employees.asMutable().value = emptyList()
        } else {
            searchJob = viewModelScope.launch {
                // The flag is set before the delay, so loading shows during the wait as well.
                isLoading.value = true
                delay(300)
                val employeeResource = taskUseCase.searchRecruiter(text, searchRecruiterType.orEmpty())
                // Missing data becomes an empty list, and employees whose status id is "3" are
                // left out.
                employees.asMutable().value = employeeResource.data.orEmpty().filter {
                    it.employeeStatusId != "3"
                }
                isLoading.value = false
            }
        }
        // Set right away, even while a search is still waiting or running.
        searchText.value = text
    }
}
