/*
 * Backs an employee search screen in which each value written to searchQuery reaches
 * onQueryChanged through the queryText mediator. onQueryChanged cancels the running search, then
 * either clears the results for blank input or starts a delayed search coroutine, and finally
 * mirrors the query into queryText. loadSettings runs once during construction and sets isManager
 * asynchronously, so a search that runs before it finishes sees false. Call init before the first
 * query so that isReportedMode and reportType are already in place.
 */
package com.ellavia.tasks.action

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class PmsEmpSearchVm @Inject constructor(
    private val taskUseCase: ITasksUseCase,
    private val moreUseCase: IMoreUseCase
) : BaseVm() {

    var isReportedMode = false
    var reportType = 0
    private var isManager = false
    val searchResults = MutableLiveData<List<Employee>>()

    private var searchJob: Job? = null

    val searchQuery = MutableLiveData("")
    val queryText = MediatorLiveData<String>()
    val isLoading = MutableLiveData(false)

    init {
        // The mediator observes searchQuery only while queryText has an active observer, so
        // queries written while nothing observes queryText start no search.
        queryText.addSource(searchQuery) { onQueryChanged(it) }
        loadSettings()
    }

    // Initiatives search the employees reported to the given one; other callers search everyone.
    fun init(isReportedMode: Boolean, reportType: Int) {
        this.isReportedMode = isReportedMode
        this.reportType = reportType
    }

    private fun onQueryChanged(query: String) {
        // Cancelling first means only the newest query can publish results, because a cancelled
        // job stops at its delay or at the suspending request.
        searchJob?.cancel()
        if (query.isBlank()) {
            isLoading.value = false
            searchResults.asMutable().value = emptyList()
        } else {
            searchJob = search(query)
        }
        queryText.value = query
    }

    // General setting 100 with status "M" switches reported-mode search to the reported employee list
    private fun loadSettings() {
        viewModelScope.launch {
            val result = moreUseCase.getPmsGeneralSetting()
            if (result.succeeded) {
                isManager = result.data?.filter { setting ->
                    setting.generalSettingId == 100
                }.orEmpty().firstOrNull()?.status == "M"
            }
        }
    }

    private fun search(query: String) = viewModelScope.launch {
        isLoading.value = true
        // This acts as a debounce: a new keystroke within 300 ms cancels the job before any
        // request is made.
        delay(300)
        // Only reported mode combined with isManager uses getReportedEmployeeList, and every other
        // case falls back to searchRecruiter with "0".
        val result = if (!isReportedMode) {
            taskUseCase.searchRecruiter(query, "0")
        } else {
            if (isManager) {
                moreUseCase.getReportedEmployeeList(query, reportType)
            } else {
                taskUseCase.searchRecruiter(query, "0")
            }
        }
        // Null data becomes an empty list, and employees whose employeeStatusId is "3" are removed
        // from what the screen shows.
        searchResults.asMutable().value =
            result.data.orEmpty().filter { it.employeeStatusId != "3" }
        // A cancelled job never reaches this line, and the next onQueryChanged sets isLoading
        // again.
        isLoading.value = false
    }
}
