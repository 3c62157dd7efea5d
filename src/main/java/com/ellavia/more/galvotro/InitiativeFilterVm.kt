/*
 * Backs an initiative filter screen: it loads the current user's id, turns typed reportee or
 * reviewer text into a debounced reported-employee search, and maps a picked option back to an
 * employee id. Text reaches searchEmployee through searchTrigger's sources, and each result is
 * shown as "name    #code" in the options list chosen by isReporteeMode. applySelectedEmployee
 * rebuilds that same label to find the chosen employee, so both formats must stay identical. The
 * status filter is picked from a searchable dialog.
 */
package com.ellavia.more.galvotro

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Milliseconds searchEmployee waits before querying; new input within this window cancels the
 * pending query.
 */
private const val SEARCH_DELAY_TIME: Long = 300

@HiltViewModel
class InitiativeFilterVm @Inject constructor(
    private val taskUseCase: ITasksUseCase,
    private val moreUseCase: IMoreUseCase,
    dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {
    /**
     * Chooses which selection, options list and id searchEmployee and applySelectedEmployee act
     * on, so set it before calling either.
     */
    var isReporteeMode = false
    var searchJob: Job? = null
    /**
     * Stays 0 until fetchCurrentUser succeeds, and also when the returned data is null; searches
     * launched before then pass 0.
     */
    var currentUserId = 0
    var reporteeId = 0
    var reviewerId = 0
    private val singleEvent = SingleLiveData<Unit>()
    val reporteeSelection = MutableLiveData<String>()
    val reviewerSelection = MutableLiveData<String>()
    val filterValue = MutableLiveData("")
    /**
     * Holds only the latest successful search result, so applySelectedEmployee can resolve only
     * labels from that response.
     */
    var employees: List<EmployeeInfo> = ArrayList()
    /**
     * MediatorLiveData runs its source callbacks only while it has an active observer, so searches
     * fire only while something observes this.
     */
    val searchTrigger = MediatorLiveData<Unit>()

    val reporteeOptions = MutableLiveData<List<String>>()
    val reviewerOptions = MutableLiveData<List<String>>()

    val statusOptions = listOf(
        "Planned",
        "Overdue",
        "Completed"
    )

    init {
        fetchCurrentUser()
        searchTrigger.addSource(reporteeSelection) {
            // Text containing the "    #" separator is a picked option such as "Ana    #E12", not
            // typed input, so it starts no new search.
            if (it.isNullOrBlank() || it.contains("    #")) return@addSource
            searchEmployee(it)
        }
        searchTrigger.addSource(reviewerSelection) {
            if (it.isNullOrBlank() || it.contains("    #")) return@addSource
            searchEmployee(it)
        }
    }

    private fun fetchCurrentUser() {
        viewModelScope.launch {
            taskUseCase.getCurrentUser().run {
                if (succeeded) {
                    currentUserId = data?.employeeId ?: 0
                } else {
                    postMessage(errorMsg)
                }
            }
        }
    }

    // Debounces input before querying the reported employees
    fun searchEmployee(value: String) {
        // Cancelling the previous job, even during its delay, means only the last input within 300
        // ms reaches the use case.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(SEARCH_DELAY_TIME)
            // On failure nothing is posted, and employees and both option lists keep their
            // previous values.
            moreUseCase.getInitiativeReportedEmployee(value, currentUserId, 1).run {
                if (succeeded) {
                    employees = data ?: emptyList()
                    val result = employees.map {
                        "${it.employeeName}    #${it.employeeCode}"
                    }
                    // isReporteeMode is read when the response arrives, so switching modes
                    // mid-search sends results to the other list.
                    if (isReporteeMode) reporteeOptions.asMutable().value = result
                    else reviewerOptions.asMutable().value = result
                }
            }
        }
    }

    fun showFilter() {
        // indexOf returns -1 when filterValue is not one of statusOptions, as with the initial
        // empty value.
        val selectedIndex = statusOptions.indexOf(filterValue.value ?: "")
        val dialogConfig = DialogConfig.SearchableDialog(
            R.string.empty,
            selectedPos = selectedIndex,
            list = statusOptions,
            selectionCallback = { selectedValue: String ->
                filterValue.value = selectedValue
            }
        )
        showDialog(dialogConfig)
    }

    fun applySelectedEmployee() {
        // Matches the current mode's selection text against each employee's label; if two share a
        // name and code, the first wins.
        val selectedList = employees.filter {
            (if (isReporteeMode) reporteeSelection else reviewerSelection).value ==
                "${it.employeeName}    #${it.employeeCode}"
        }
        // Typed but unpicked text, or a label missing from the latest results, leaves both ids
        // unchanged.
        if (selectedList.isEmpty()) return
        if (isReporteeMode) reporteeId = selectedList[0].employeeId
        else reviewerId = selectedList[0].employeeId
    }
}
