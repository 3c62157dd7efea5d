/*
 * Holds the state of the create-initiative dialog and sends the finished request. On creation it
 * loads the current user, then loads the initiative types and the KPI label text in parallel.
 * Employee input flows from employeeQuery through searchTrigger into onQueryChanged, which either
 * checks a chosen suggestion or runs a debounced search that fills employees and
 * employeeSuggestions. submit builds an InitiativeActionRequest from these fields, and on success
 * posts the server's message and fires closeEvent after a pause.
 */
package com.ellavia.more.galvotro

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.inbox.InitiativeTypeRequest
import com.ellavia.domain.model.more.InitiativeActionRequest
import com.ellavia.domain.model.more.InitiativeType
import com.ellavia.domain.model.more.KpiType
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import app.util.UiHelpers


/**
 * Format for the visible date; submit sends the date as yyyy-MM-dd instead.
 */
private const val DATE_FORMAT = "dd MMM yyyy"

class CreateInitiativeVm(
    private val taskUseCase: ITasksUseCase,
    private val moreUseCase: IMoreUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * This is filled by the fragment from its navigation argument and sent unchanged by submit.
     */
    var initiativeId: Int = 0
    var employeeId: Int = 0
    val closeEvent = SingleLiveData<Unit>()
    var selectedEmployee: Employee? = null
    var description = MutableLiveData("")
    var selectedDate: DateTime? = null
    var dateDisplay = MutableLiveData("")
    var selectedKpiType: KpiType? = null
    val warningResId = MutableLiveData(0)
    val employeeQuery = MutableLiveData<String?>()
    val kpiTypeName = MutableLiveData("")
    val initiativeTypeName = MutableLiveData("")
    val isBusy = MutableLiveData(false)
    /**
     * This is the latest search result; submit looks up the chosen employee's id here by matching
     * the display string.
     */
    var employees: List<Employee> = ArrayList()

    /**
     * This emits on every query change, and its source in init drives onQueryChanged.
     */
    val searchTrigger = MediatorLiveData<Unit>()
    val employeeSuggestions = MutableLiveData<List<String>>()
    val isEmployeeValid = MutableLiveData(false)
    val kpiLabel = MutableLiveData("Kpi")
    val errorResId=MutableLiveData(0)
    /** The employee field's message (0: none) and a flag that lets one change pass unchecked, as CreateInitiativeObserver uses them. */
    val employeeError = MutableLiveData(0)
    var skipEmployeeValidation = false

    fun showInitiativeTypes() = showDialog(
        DialogConfig.SearchableDialog(initiativeTypes.map { it.initiativeTypeDisplayName }, initiativeTypeIndex, InitiativeTypeSelectedCallback(this))
    )

    fun showKpiTypes() = showDialog(
        DialogConfig.SearchableDialog(kpiTypes.map { it.keyPerformanceName }, kpiTypeIndex, KpiTypeSelectedCallback(this))
    )

    /**
     * Order matters here: the pending search is cancelled before the branches are chosen, so only
     * the newest query can publish suggestions.
     */
    private fun onQueryChanged() {
        searchTrigger.postValue(Unit)
        searchJob?.cancel() // Cancel any previous request
        val query = employeeQuery.value ?: ""
        when {
            query.isBlank() -> {
                employeeSuggestions.asMutable().postValue(emptyList())
            }

            // A one-character query clears the suggestions and marks the employee invalid instead
            // of searching.
            query.length <= 1 -> {
                employeeSuggestions.asMutable().postValue(emptyList())
                errorResId.postValue(
                    if (query.isEmpty()) com.ellavia.android.R.string.error_blank_field
                    else com.ellavia.domain.R.string.invalid_employee
                )
                isEmployeeValid.postValue(false)
            }

            // A "#" means the text looks like a picked suggestion. It is valid only if it equals
            // the selectedEmployee's display string; with no selection, the method returns and
            // leaves the flags as they were.
            query.contains("#") -> {
                employeeSuggestions.asMutable().postValue(emptyList())

                val selected =
                    selectedEmployee ?: return
                // With name N and code 12, the only accepted text is "N    #12", with four spaces
                // before "#".
                if (query == "${selected.employeeName}    #${selected.employeeCode}") {
                    errorResId.postValue(0)
                    isEmployeeValid.postValue(true)
                } else {
                    errorResId.postValue(com.ellavia.domain.R.string.invalid_employee)
                    isEmployeeValid.postValue(false)
                }
            }

            else -> {
                // Each new query cancels the previous job before the 300 ms delay ends, so only a
                // query left unchanged for 300 ms reaches the server.
                searchJob = viewModelScope.launch {
                    delay(300) // Debounce delay

                    val result = taskUseCase.searchEmployeeInitiative(query)
                    if (result.succeeded) {
                        result.data?.let {
                            // On success with null data, employees keeps its old list, and the
                            // suggestions below are rebuilt from that list.
                            employees = it // Update employee list
                        }
                        if (result.data?.isNotEmpty() == true) {
                            // The error clears only when the search found someone; an empty result
                            // keeps the earlier error.
                            UiHelpers.postInt(0, errorResId)
                        } // Clear error on success
                        // The format must match the string checked in the "#" branch and in
                        // submit, or a picked suggestion will not validate or resolve to an id.
                        employeeSuggestions.asMutable().postValue(employees.map { "${it.employeeName}    #${it.employeeCode}" })
                    }
                }
            }
        }
    }

    private var searchJob: Job? = null

    /**
     * The picker allows dates from 90 days ago to 150 days ahead, both counted from the current
     * time. A pick stores selectedDate, shows it as dd MMM yyyy, and closes the picker.
     */
    fun showDatePicker() {
        val maxDate = DateTime().plusDays(150)
        val minDate = DateTime().minusDays(90)
        showDialog(
            DialogConfig.DatePicker(
                minDate = minDate,
                maxDate = maxDate,
                selectionCallback = {
                    selectedDate = DateTime(it)
                    dateDisplay.postValue(DateTimeUtil.formatDate(selectedDate!!, DATE_FORMAT))
                    dismissDialog()
                },
                negativeCallback = { dismissDialog() }
            )
        )
    }


    var isInitial = true
    var initiativeTypeIndex: Int = -1
    var kpiTypeIndex: Int = -1
    var initiativeTypes: List<InitiativeType> = emptyList()

    var kpiTypes: List<KpiType> = emptyList()

    /**
     * The type and label loads start only after the current user is fetched successfully. They run
     * as separate coroutines, so neither waits for the other.
     */
    init {
        viewModelScope.launch {
            val result = taskUseCase.getCurrentUser()
            if (result.succeeded) {
                employeeId = result.data?.employeeId ?: 0
                viewModelScope.launch {
                    val typesResult = moreUseCase.getInitiativeType(InitiativeTypeRequest(0, "I"))
                    if (typesResult.succeeded) {
                        typesResult.data?.let {
                            initiativeTypes = it
                        }
                    } else {
                        postMessage(typesResult.errorMsg)
                    }
                }
                viewModelScope.launch {
                    val labelsResult = moreUseCase.getGoalsLabelName()
                    if (labelsResult.succeeded) {
                        labelsResult.data?.let { labels ->
                            kpiLabel.postValue(labels.find { label -> label.systemName == "KPI" }?.displayName ?: "Kpi")
                        }
                    }
                }
            } else {
                postMessage(result.errorMsg)
            }
        }
        // Re-validate or search whenever the employee query changes
        searchTrigger.addSource(employeeQuery) { onQueryChanged() }
    }

    /**
     * This fills kpiTypes for showKpiTypes. A failed call leaves the previous list unchanged and
     * shows no message.
     */
    fun getKpiTypes(employeeId: Int) {
        viewModelScope.launch {
            val result = moreUseCase.getKpiTypes("All", employeeId)
            if (result.succeeded) {
                result.data?.let {
                    kpiTypes = it
                }
            }
        }
    }

    /**
     * selectedDate must already be set through showDatePicker. If the employee text or
     * initiativeTypeName matches no loaded entry, 0 is sent as that id.
     */
    fun submit() {
        viewModelScope.launch {
            val result = moreUseCase.sendInitiativeRequest(
                InitiativeActionRequest(
                    initiativeId,
                    employees.find { "${it.employeeName}    #${it.employeeCode}" == employeeQuery.value }?.employeeId
                        ?: 0,
                    selectedKpiType?.keyPerformanceId ?: 0,
                    description.value ?: "",
                    selectedKpiType?.keyPerformanceName ?: "",
                    DateTimeUtil.formatDate(selectedDate!!, "yyyy-MM-dd"),
                    initiativeTypes.find { it.initiativeTypeDisplayName == initiativeTypeName.value }?.initiativeTypeId
                        ?: 0
                )
            )
            if (!result.succeeded) {
                postMessage(result.errorMsg)
            } else {
                // On success, the server's message is shown, and after 2 seconds closeEvent fires
                // so the fragment dismisses itself.
                result.data?.run { postErrorMessage(message, validationType) }
                delay(2000)
                closeEvent.asMutable().postValue(Unit)
            }
        }
    }

}
