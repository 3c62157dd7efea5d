/*
 * Holds and loads the state of the share-work-plan screen. fetchCurrentUser gets the user, then
 * the office, shift and city options, then the task's share plan details, and setList turns the
 * returned task details into WorkPlanItem rows in workPlanItems. Later, the date pickers call
 * fetchWorkDetails, which fetches plan details for a day or range and either replaces the rows or
 * appends to them. The fragment edits workPlanItems directly and through onOptionSelected, while a
 * polling loop started in init republishes isFormValid from those rows. setList resolves option
 * names from the option lists, so those lists must be loaded before it runs.
 */
package com.ellavia.workplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.inbox.PlanDetailsRequest
import com.ellavia.domain.model.inbox.SearchShiftRequest
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.request.TaskDetails
import com.ellavia.domain.model.request.WorkPlanItem
import com.ellavia.domain.model.request.WorkPlanSetting
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.usecase.team.ITeamUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.talvovan.DetailVm
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import javax.inject.Inject

/**
 * Day format used when comparing row dates; fetchWorkDetails formats with the same pattern, so
 * both sides compare as equal strings.
 */
const val DATE_FORMAT = "yyyy-MM-dd"

@HiltViewModel
class ShareWorkPlanRequestVm @Inject constructor(
    private val requestUseCase: IRequestUseCase,
    private val teamUseCase: ITeamUseCase,
    taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderDelegate: LoaderViewModelDelegate,
) : DetailVm(taskUseCase, dialogDelegate, loaderDelegate) {

    /**
     * The rows shown on screen; each edit assigns a whole new list.
     */
    val workPlanItems = MutableLiveData<List<WorkPlanItem>>()
    val isSubmitEnabled = MutableLiveData(false)
    /**
     * Set every 500 ms by the loop in init; it is also true for an empty list.
     */
    val isFormValid = MutableLiveData(false)
    /**
     * Fired once after each setList call.
     */
    val listLoadedEvent: LiveData<Unit> = SingleLiveData<Unit>()
    /**
     * Stays 0 until fetchCurrentUser stores the user; fetchWorkDetails sends it as employeeId.
     */
    private var currentEmployeeId = 0
    private var cityReasons = arrayListOf<DropDownReason>()
    private var activeReasons = arrayListOf<DropDownReason>()
    private var workplaceReasons = arrayListOf<DropDownReason>()
    private var shiftReasons = arrayListOf<DropDownReason>()
    /**
     * Read by the Submit handler, where 0 means the next press runs the date check instead of
     * navigating.
     */
    val entryCount = MutableLiveData(0)
    /**
     * Set by setList when isSavedFilter is true, which is the initial share plan load; ResetAll
     * restores it.
     */
    var savedItems = arrayListOf<WorkPlanItem>()
    /**
     * Outside append mode, new dates are checked against this list instead of workPlanItems.
     */
    private var singleDateItems = MutableLiveData<List<WorkPlanItem>>()
    var workPlanSetting: WorkPlanSetting? = null
    /**
     * true means a newly picked date is added to the existing rows; false means it replaces them.
     */
    val isAppendMode = MutableLiveData(true)
    val isLoading = MutableLiveData(true)
    val messageEvent = SingleLiveData<String>()
    var pendingItems = arrayListOf<WorkPlanItem>()
    val resultMessage = MutableLiveData<List<DayConfig>>()
    val titleText: MutableLiveData<String> = MutableLiveData("")
    var isEditWorkMode = false

    // The share screen's names: the pickers' options, the dates already added, the employee, its header
    val cityList get() = cityReasons
    val siftList get() = shiftReasons
    val officeList get() = activeReasons
    val workModeList get() = workplaceReasons
    val addedItems get() = singleDateItems
    val employeeId get() = currentEmployeeId
    fun setHeader(info: EmployeeInfo, id: Int) = setupHeader(info, id)
    /**
     * fetchSharePlanInfo runs exactly the same load as fetchCurrentUser.
     */
    fun fetchSharePlanInfo() = fetchCurrentUser()
    fun showDatePicker() = addAnotherEntry()

    // The range picked on the calendar replaces the rows
    // The picker gives UTC midnight of each picked day; its fields are the day.
    fun changeDate(range: androidx.core.util.Pair<Long, Long>) = launchWorkDetails(
        DateTime(range.first, DateTimeZone.UTC).withZoneRetainFields(DateTimeZone.getDefault()),
        DateTime(range.second, DateTimeZone.UTC).withZoneRetainFields(DateTimeZone.getDefault())
    )
    /**
     * The defaults leave isSavedFilter and isNewEntry false, so a range replaces the rows and
     * leaves savedItems alone. Example: in a zone behind UTC, the start that changeDate derives
     * from UTC midnight keeps the picked day, where a plain conversion would give the evening
     * before.
     */
    fun launchWorkDetails(from: DateTime, to: DateTime) = fetchWorkDetails(from, to)

    // The picked option goes into the row's field that the code names
    fun onOptionSelected(position: Int, value: String, options: List<DropDownReason>, item: WorkPlanItem, code: WorkCode) {
        // position comes from indexOf on names built from this same options list, so it indexes
        // that list.
        val option = options[position]
        // Picking the row's current value changes nothing.
        if (option.text == value) return
        workPlanItems.asMutable().value = workPlanItems.value?.map {
            // Only the row with the same rowId is copied. WORKPLACE fills the office fields and
            // WORKMODE the workplace fields, matching the lists the fragment passes for each code,
            // and toSafeInt turns the option's string id into the row's Int id.
            if (it.rowId != item.rowId) it else when (code) {
                WorkCode.CITY -> it.copy(cityId = option.id.toSafeInt(), city = option.text)
                WorkCode.SIFT -> it.copy(shiftId = option.id.toSafeInt(), SiftName = option.text)
                WorkCode.WORKMODE -> it.copy(workplaceId = option.id.toSafeInt(), workplace = option.text)
                WorkCode.WORKPLACE -> it.copy(officeId = option.id.toSafeInt(), office = option.text)
            }
        }
    }

    init {
        // Re-check every half second whether all entries are valid
        viewModelScope.launch {
            // The loop ends when viewModelScope is cancelled as the view model is cleared.
            while (isActive) {
                delay(500)
                val list = workPlanItems.value ?: emptyList()
                // all is true on an empty list, so having no rows counts as valid.
                isFormValid.postValue(list.all { it.validate() })
            }
        }
        // The footer's single button, Submit, is the screen's one action
        isCancelVisible.postValue(true)
        uiState = uiState.copy(singleButton = com.ellavia.domain.R.string.submit)
    }

    /**
     * Each stage launches the next coroutine only after its own results are in.
     */
    fun fetchCurrentUser() = viewModelScope.launch {
        val result = taskUseCase.getCurrentUser()
        if (result.succeeded) {
            val data = result.data
            // A missing user id is stored as 0.
            currentEmployeeId = data?.employeeId ?: ZERO
            viewModelScope.launch {
                // The three option requests run one after another in this coroutine.
                val officeResult = requestUseCase.getAllOffice()
                val shiftReq = SearchShiftRequest()
                val shiftResult = teamUseCase.teamShiftList(shiftReq)
                val cityResult = requestUseCase.getCities()

                // If any of the three fails, the option lists keep their earlier contents, no plan
                // details are requested, and only the loading flag is cleared.
                if (officeResult.succeeded &&
                    shiftResult.succeeded &&
                    cityResult.succeeded
                ) {

                    activeReasons.clear()
                    officeResult.data?.let {
                        // Only offices whose activeStatus is set become choices.
                        activeReasons.addAll(it.filter { it.activeStatus })
                    }

                    shiftReasons.clear()
                    shiftResult.data?.let { shifts ->
                        shifts.filter { it.canEmployeeChangeTheShift }
                            .map {
                                // Only shifts the employee may change are offered, each with its
                                // shiftId as the option id.
                                DropDownReason(
                                    "${it.shiftId}",
                                    it.shiftNameValue
                                )
                            }.let { shiftReasons.addAll(it) }
                    }

                    cityReasons.clear()
                    cityResult.data?.let { cities ->
                        cities.filter { it.isActive() }
                            .map {
                                // Active cities are offered with cityCode as the option id, which
                                // setList matches after toSafeInt.
                                DropDownReason(
                                    it.cityCode,
                                    it.cityName
                                )
                            }.let { cityReasons.addAll(it) }
                    }

                    // Work mode has two fixed options; setList matches a row's workplaceId of 1 or
                    // 2 against them.
                    workplaceReasons.clear()
                    workplaceReasons.add(DropDownReason("1", "Office"))
                    workplaceReasons.add(DropDownReason("2", "Remote"))

                    // Plan details are fetched only after all four option lists are filled,
                    // because setList looks up each row's names in them.
                    viewModelScope.launch {
                        // Uses the task's employee and request ids, not currentEmployeeId.
                        val result = requestUseCase.getSharePlanTaskDetails(
                            PlanDetailsRequest(
                                employeeId = taskItem.employeeId,
                                requestId = taskItem.requestId
                            )
                        )

                        if (result.succeeded) {
                            val data = result.data
                            if (data != null) {
                                workPlanSetting = WorkPlanSetting()
                                // Decides whether the fragment opens the work mode picker; it is
                                // false when the details lack it.
                                isEditWorkMode = data.sharePlanDetailsData?.isEditWorkMode ?: false
                                workPlanSetting?.updateSetting(data.sharePlanDetailsData)
                                // With isSavedFilter true, this list becomes savedItems, the state
                                // that ResetAll returns to.
                                setList(data.taskDetails, true, false)
                            }
                        }
                    }

                }
                // Cleared as soon as the details request is launched, without waiting for it;
                // setList clears it again when the rows arrive.
                isLoading.postValue(false)
            }
        } else {
            postMessage(result.errorMsg)
        }
    }

    /**
     * Offers dates from two months before to two months after now; a pick fetches that single day
     * as a new entry.
     */
    fun addAnotherEntry() {
        val date = DateTime().plusMonths(2)
        val minDate = DateTime().minusMonths(2)
        showDialog(
            DialogConfig.DatePicker(
                minDate = minDate,
                maxDate = date,
                startDate = null,
                selectionCallback = { timestamp ->
                    val selectedDate = DateTime(timestamp)
                    fetchWorkDetails(selectedDate, selectedDate, isNewEntry = true)
                    dismissDialog()
                },
                negativeCallback = { dismissDialog() }
            )
        )
    }

    private fun fetchWorkDetails(
        fromDate: DateTime?,
        toDate: DateTime?,
        isSavedFilter: Boolean = false,
        isNewEntry: Boolean = false
    ) = viewModelScope.launch {
        // A null bound falls back to today.
        val fromDateStr = DateTimeUtil.formatDate(fromDate ?: DateTime(), "yyyy-MM-dd")
        val toDateStr = DateTimeUtil.formatDate(toDate ?: DateTime(), "yyyy-MM-dd")

        if (isNewEntry) {
            // The duplicate check uses the rows on screen in append mode and singleDateItems
            // otherwise, comparing each row's date string with the picked day.
            val currentItems = if (isAppendMode.value == true) workPlanItems.value else singleDateItems.value
            if (currentItems?.any { it.date == fromDateStr } == true) {
                postErrorMessage("Date already selected", "3")
                return@launch
            }
        }

        // The request carries currentEmployeeId, which fetchCurrentUser must already have set.
        val result =
            requestUseCase.getPlanTaskDetails(
                PlanDetailsRequest(
                    planStartDate = fromDateStr,
                    planEndDate = toDateStr,
                    employeeId = currentEmployeeId
                )
            )
        // On failure the list and the loading flag stay as they were, and the error is shown.
        if (result.succeeded) {
            result.data?.let {
                setList(it, isSavedFilter, isNewEntry)
            }
        } else {
            postMessage(result.errorMsg)
        }
    }

    fun setList(
        tasks: List<TaskDetails>?,
        isSavedFilter: Boolean,
        isNewEntry: Boolean
    ) {
        // Rows are built in task order, after any rows kept from the screen.
        val finalList = ArrayList<WorkPlanItem>()

        // Appending keeps the entries already on screen
        if (isNewEntry && isAppendMode.value == true) {
            workPlanItems.value?.let { finalList.addAll(it) }
        }

        // Each id is resolved to its option name by comparing it with toSafeInt of the option id.
        // A null id gives 0 and an empty name; an id with no matching option keeps its value but
        // gets an empty name.
        tasks?.forEach {
            val offId = it.officeId
            val activeReason =
                activeReasons.firstOrNull { it.id.toSafeInt() == offId && offId != null }

            val shiftId = it.shiftId
            val shiftReason = shiftReasons.firstOrNull { it.id.toSafeInt() == shiftId && shiftId != null }

            val workplaceId = it.workplaceId
            val workplaceReason = workplaceReasons.firstOrNull { it.id.toSafeInt() == workplaceId && workplaceId != null }

            val cityCode = it.cityCode
            val cityReason = cityReasons.firstOrNull { it.id.toSafeInt() == cityCode && cityCode != null }

            // The row's workDate is the task's sharedPlanDate as returned.
            val dateStr = it.sharedPlanDate

            // showClose counts only this call's tasks: two tasks give true on both rows, while one
            // task gives false.
            finalList.add(
                WorkPlanItem(
                    workDate = dateStr,
                    shiftId = it.shiftId ?: 0,
                    officeId = it.officeId ?: 0,
                    workplaceId = it.workplaceId ?: 0,
                    cityId = it.cityCode ?: 0,
                    workplace = workplaceReason?.text ?: "",
                    office = activeReason?.text ?: "",
                    city = cityReason?.text ?: "",
                    SiftName = shiftReason?.text ?: "",
                    setting = workPlanSetting,
                    showClose = tasks.size > 1
                )
            )
        }

        // postValue publishes the list on a later main-thread pass, while savedItems below is
        // assigned at once.
        workPlanItems.asMutable().postValue(finalList)

        if (isSavedFilter) {
            // savedItems and the posted list are the same ArrayList instance.
            savedItems = finalList
        }
        viewModelScope.launch {
            listLoadedEvent.asMutable().postValue(Unit)
        }
        isLoading.postValue(false)
    }

    companion object {
        /**
         * Employee id stored when the user result has none.
         */
        private const val ZERO = 0
    }
}
