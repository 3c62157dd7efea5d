/*
 * Turns query text into debounced employee search results. Each queryText change cancels the
 * running job. A blank query clears the results at once, and any other query starts a coroutine
 * that waits, calls the use case, publishes the list and clears the loading flag.
 */
package com.ellavia.profile.search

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
internal class SearchVm @Inject constructor(private val taskUseCase: ITasksUseCase) : BaseVm() {

    val employeeResults = MutableLiveData<List<Employee>>()
    val isLoading = MutableLiveData(false)

    val queryText = MutableLiveData("")
    private var searchJob: Job? = null
    val filteredQuery = MediatorLiveData<String>().apply {
        addSource(queryText) { newQuery ->
            searchJob?.cancel()

            if (newQuery.isBlank()) {
                isLoading.value = false
                employeeResults.asMutable().value = emptyList()
            } else {
                searchJob = viewModelScope.launch {
                    isLoading.value = true
                    // Debounce typing before hitting the search
                    delay(300)

                    val data = taskUseCase.searchEmployees(newQuery)

                    // A missing payload shows as an empty list.
                    employeeResults.asMutable().value = data.data.orEmpty()
                    isLoading.value = false
                }
            }

            value = newQuery
        }
    }
}
