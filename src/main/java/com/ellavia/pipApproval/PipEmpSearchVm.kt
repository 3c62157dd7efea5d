/*
 * Backs the employee search dialog with a debounced lookup. Each search call cancels the previous
 * job, so with the 300 ms delay only a query left unchanged that long reaches the use case, and
 * blank text skips the call and clears the results.
 */
package com.ellavia.pipApproval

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
class PipEmpSearchVm @Inject constructor(
    private val taskUseCase: ITasksUseCase
) : BaseVm() {

    private var searchJob: Job? = null

    val employees = MutableLiveData<List<Employee>>()

    val queryInput = MutableLiveData("")

    val searchQuery = MediatorLiveData<String>()

    val loading = MutableLiveData(false)

    fun search(query: String) {
        searchJob?.cancel()
        if (query.isBlank()) {
            loading.value = false
            employees.asMutable().value = emptyList()
        } else {
            searchJob = viewModelScope.launch {
                loading.value = true
                delay(300)
                // A null data result is treated as an empty list before filtering.
                employees.asMutable().value = ((taskUseCase.searchRecruiter(query, "0").data
                    ?: emptyList()).filter {
                    // Leave out employees with status id 3
                    it.employeeStatusId != "3"
                })
                loading.value = false
            }
        }
        // Set directly, the mediator just records the query, and search runs only from its
        // queryInput source, so this does not loop back into search.
        searchQuery.value = query
    }
}
