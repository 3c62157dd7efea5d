/*
 * Backs a screen for building a work plan request by turning plan details, fetched for an employee
 * and a date range, into editable WorkPlanItem rows published through workPlanItems.
 * fetchCurrentUser starts the flow: it stores employeeId and, for self requests, builds the
 * calendar, highlights the current week and loads that week as the first, saved list.
 * fetchWorkDetails resolves ids to names through the option lists stored by setListDataDropdown,
 * so those lists need to be set before a fetch, or the names come out empty. Dialog callbacks from
 * showOption and addAnotherEntry write back into workPlanItems, and a loop started in init
 * recomputes isSaveEnabled from that list every 500 ms.
 */
package com.ellavia.workplan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.inbox.PlanDetailsRequest
import com.ellavia.domain.model.more.DaySelection
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.model.request.TaskDetails
import com.ellavia.domain.model.request.WorkPlanItem
import com.ellavia.domain.model.request.WorkPlanSetting
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.toDateTime
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.handbook.base.RequestBaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.ArrayList

class AddWorkPlanRequestVm(
    private val requestUseCase: IRequestUseCase,
    private val taskUseCase: ITasksUseCase,
    menuUseCase: IMenuUseCase,
    moreUseCase: IMoreUseCase,
    dialogDelegate: DialogViewModelDelegate
) : RequestBaseVm(moreUseCase, menuUseCase, dialogDelegate) {

    /**
     * Copied into every WorkPlanItem built by fetchWorkDetails and read by isWorkModeEditable; it
     * is null until setListDataDropdown stores it.
     */
    var workPlanSetting: WorkPlanSetting? = null
    /**
     * Base set of calendar days; fetchCurrentUser appends to it, nothing here clears it, and
     * updateCalendarSelection derives calendarDays from it.
     */
    var allDayConfigs = ArrayList<DayConfig>()
    /**
     * Reset to null each time updateCalendarSelection rebuilds the highlighted range.
     */
    var dayConfig: DayConfig? = null
    /**
     * Stays 0 until fetchCurrentUser succeeds, and becomes 0 again if the result is not an
     * Employee; it is sent in every PlanDetailsRequest.
     */
    var employeeId: Int = 0
    var isSelectionLocked: Boolean = false
    /**
     * Together with endDate, this marks the inclusive day range that updateCalendarSelection
     * highlights.
     */
    var startDate: DateTime? = null
    var endDate: DateTime? = null

    /**
     * The rows being edited. It is always replaced with a new list rather than changed in place,
     * and the init loop validates it.
     */
    val workPlanItems = MutableLiveData<List<WorkPlanItem>>()
    val otherWorkPlanItems = MutableLiveData<List<WorkPlanItem>>()
    val listUpdatedEvent = SingleLiveData<Unit>()
    /**
     * Turns true after any successful plan fetch, even when no list is published, and is never set
     * back to false here.
     */
    val fetchSuccess = MutableLiveData(false)
    val isSaveEnabled = MutableLiveData(false)
    val titleRes = MutableLiveData(R.string.add)
    val entryCount: MutableLiveData<Int> = MutableLiveData(0)
    val inputText = MutableLiveData<String>("")

    val selectionType = MutableLiveData<TimeRequestSelection>(TimeRequestSelection.DATE)
    val calendarDays = MutableLiveData<List<DayConfig>>()
    val isSelfRequest: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Rows from the first load, kept by fetchWorkDetails when isFirstLoad is true.
     */
    var savedItems = ArrayList<WorkPlanItem>()

    var officeOptions: List<DropDownReason> = ArrayList()
    var shiftOptions: List<DropDownReason> = ArrayList()
    var cityOptions: List<DropDownReason> = ArrayList()
    var workplaceOptions: List<DropDownReason> = ArrayList()

    init {
        // Re-validates the entries every 500 ms while the scope is active.
        viewModelScope.launch {
            while (isActive) {
                delay(500)
                // all on an empty list returns true, so saving is enabled while there are no rows.
                val validation = (workPlanItems.value ?: emptyList()).all { it.validate() }
                isSaveEnabled.value = validation
            }
        }
    }

    /**
     * Returns the selected or unselected variant of a day's state. For example, AbsentDayBorder
     * with true gives AbsentDayBorderSelected. The fallback branch leaves the state unchanged when
     * deselecting, so SelectedDayTrans with false stays SelectedDayTrans.
     */
    fun applySelection(selection: DaySelection, isSelected: Boolean): DaySelection {
        return when (selection) {
            DaySelection.AbsentDayBorder,
            DaySelection.AbsentDayBorderSelected ->
                if (isSelected) {
                    DaySelection.AbsentDayBorderSelected
                } else {
                    DaySelection.AbsentDayBorder
                }

            DaySelection.TodayDayBorder,
            DaySelection.TodayDayBorderSelected -> {
                if (isSelected) {
                    DaySelection.TodayDayBorderSelected
                } else {
                    DaySelection.TodayDayBorder
                }
            }

            else -> {
                if (isSelected) {
                    DaySelection.SelectedDayTrans
                } else {
                    selection
                }
            }
        }
    }

    fun updateCalendarSelection() {
        // isAfter and isBefore exclude their bounds, so widening to the end of the day before
        // startDate and the start of the day after endDate makes both days themselves selected.
        val start = startDate?.withTimeAtStartOfDay()?.minusMillis(1)
        val end = endDate?.plusDays(1)?.withTimeAtStartOfDay()
        // The list is built from allDayConfigs, not from calendarDays, so days outside the range
        // fall back to their base state and earlier highlights are dropped. A fresh list also
        // gives observers a new value.
        calendarDays.value = ArrayList<DayConfig>(allDayConfigs.size).apply {
            allDayConfigs.forEach { config ->
                val update = if (config.dateTime.isAfter(start) && config.dateTime.isBefore(end)) {
                    val selection = when (config.action) {
                        DaySelection.AbsentDayBorder ->
                            DaySelection.AbsentDayBorderSelected

                        DaySelection.TodayDayBorder -> {
                            DaySelection.TodayDayBorderSelected
                        }

                        else -> {
                            DaySelection.SelectedDayTrans
                        }
                    }
                    config.copy(
                        action = selection,
                    )
                } else {
                    config
                }
                add(update)
            }
        }
        dayConfig = null
    }

    /**
     * Stores the option lists that fetchWorkDetails uses to turn ids into names, along with the
     * setting and the lock flag. The assignments run inside a coroutine on viewModelScope.
     */
    fun setListDataDropdown(
        cityList: List<DropDownReason>,
        shiftList: List<DropDownReason>,
        workplaceList: List<DropDownReason>,
        officeList: List<DropDownReason>,
        workPlanSetting: WorkPlanSetting?,
        isSelectionLocked: Boolean
    ) {
        viewModelScope.launch {
            this@AddWorkPlanRequestVm.workPlanSetting = workPlanSetting
            this@AddWorkPlanRequestVm.isSelectionLocked = isSelectionLocked
            this@AddWorkPlanRequestVm.officeOptions = officeList
            this@AddWorkPlanRequestVm.workplaceOptions = workplaceList
            this@AddWorkPlanRequestVm.shiftOptions = shiftList
            this@AddWorkPlanRequestVm.cityOptions = cityList
        }
    }

    /**
     * False while workPlanSetting is null.
     */
    val isWorkModeEditable get() = workPlanSetting?.isEditWorkMode == true

    /**
     * The index is -1 when value is not among the labels, for example when a name lookup found
     * nothing. The callback receives the same labels, so it can map the chosen label back to its
     * option by position.
     */
    fun showOption(item: WorkPlanItem, options: List<DropDownReason>, value: String, code: WorkCode) {
        val labels = options.map { it.text }
        showDialog(DialogConfig.SearchableDialog(labels, labels.indexOf(value), ShowOptionDialogConfig(value, options, labels, item, this, code)))
    }

    /**
     * Dates are limited to two months on either side of now. A picked date goes through
     * AddAnotherEntryDateSelected into fetchWorkDetails with isAddingNew set.
     */
    fun addAnotherEntry() {
        showDialog(
            DialogConfig.DatePicker(
                minDate = DateTime().minusMonths(2),
                maxDate = DateTime().plusMonths(2),
                selectionCallback = AddAnotherEntryDateSelected(this),
                negativeCallback = AddAnotherEntryDismiss(this)
            )
        )
    }

    /**
     * Fetches the work plan for the given dates and publishes it as [workPlanItems].
     * [isAddingNew] when true, rejects a start date that is already in the list and
     * appends the new items to the current ones; otherwise the list is replaced.
     * [isFirstLoad] when true, also keeps the result as [savedItems].
     */
    fun fetchWorkDetails(
        startDate: DateTime?,
        endDate: DateTime?,
        isFirstLoad: Boolean = false,
        isAddingNew: Boolean = false
    ) {
        viewModelScope.launch {
            // Null dates fall back to today. Dates are formatted as yyyy-MM-dd both for the
            // request and for the duplicate check below.
            val startStr = DateTimeUtil.formatDate(startDate ?: DateTime(), "yyyy-MM-dd")
            val endStr = DateTimeUtil.formatDate(endDate ?: DateTime(), "yyyy-MM-dd")

            if (isAddingNew) {
                // Only the start date is checked, against the list that new rows are appended to.
                // Returning here comes before showProgress, so no progress dialog is left open.
                val currentList = workPlanItems
                if (currentList.value?.any { it.date == startStr } == true) {
                    postErrorMessage("Date already selected", "3")
                    return@launch
                }
            }

            // The dismissDialog call at the end closes this progress dialog on both the success
            // and failure paths.
            showProgress()
            val request = PlanDetailsRequest(startStr, endStr, employeeId)
            val result = requestUseCase.getPlanTaskDetails(request)
            if (result.succeeded) {
                (result.data as? List<TaskDetails>)?.let { details ->
                    val newItems = ArrayList<WorkPlanItem>()

                    if (isAddingNew) {
                        // When adding, the existing rows stay first and the fetched rows are
                        // appended after them.
                        workPlanItems.value?.let { newItems.addAll(it) }
                    }

                    details.forEach {
                        // Each id is matched against the option ids parsed with toSafeInt. A
                        // missing option gives an empty name.
                        val city = cityOptions.find { o -> o.id.toSafeInt() == it.cityCode }?.text ?: ""
                        val shift = shiftOptions.find { o -> o.id.toSafeInt() == it.shiftId }?.text ?: ""
                        val workplace = workplaceOptions.find { o -> o.id.toSafeInt() == it.workplaceId }?.text ?: ""
                        val office = officeOptions.find { o -> o.id.toSafeInt() == it.officeId }?.text ?: ""

                        val date = it.sharedPlanDate
                        // This depends only on the size of this response, so a one-day fetch gives
                        // false even when its row is appended to existing ones.
                        val isNewPatternVisible = details.size > 1
                        newItems.add(
                            WorkPlanItem(
                                workDate = date,
                                workplaceId = it.workplaceId ?: 0,
                                workplace = workplace,
                                officeId = it.officeId ?: 0,
                                office = office,
                                shiftId = it.shiftId ?: 0,
                                SiftName = shift,
                                cityId = it.cityCode ?: 0,
                                city = city,
                                setting = workPlanSetting,
                                showClose = isNewPatternVisible
                            )
                        )
                    }

                    workPlanItems.value = newItems
                    // This shares the list instance published above. Later updates here publish
                    // new lists, so savedItems stays the first-load rows.
                    if (isFirstLoad) savedItems = newItems

                    viewModelScope.launch {
                        listUpdatedEvent.value = Unit
                    }
                }
                fetchSuccess.value = true
            } else {
                postMessage(result.errorMsg)
            }
            dismissDialog()
        }
    }

    /**
     * A failed user lookup returns before the calendar is built. A successful result that is not
     * an Employee still continues with employeeId 0.
     */
    fun fetchCurrentUser() {
        viewModelScope.launch {
            val result = taskUseCase.getCurrentUser()
            if (result.succeeded) {
                employeeId = (result.data as? Employee)?.employeeId ?: 0
            } else {
                postMessage(result.errorMsg)
                return@launch
            }
            viewModelScope.launch {
                // Only self requests build the calendar and load the current week; otherwise
                // nothing more happens here.
                if (isSelfRequest.value == true) {
                    val from = DateTime()
                    val list = ArrayList<DayConfig>()
                    // 91 days from 90 days ago through today, then the 90 days after: 181 days,
                    // each keeping the current time of day.
                    for (p in 90 downTo 0) list.add(DayConfig(from.minusDays(p), action = DaySelection.None))
                    for (p in 1..90) list.add(DayConfig(from.plusDays(p), action = DaySelection.None))
                    allDayConfigs.addAll(list)
                    if (allDayConfigs.isNotEmpty())
                        // Publishes the same instance as allDayConfigs, unhighlighted, until
                        // updateCalendarSelection below replaces it with a new list.
                        calendarDays.value = allDayConfigs

                    val cal = java.util.Calendar.getInstance()
                    val currentMonth = cal.get(java.util.Calendar.MONTH)
                    // Calendar resolves this within the current week, as defined by the default
                    // locale's first day of week.
                    cal.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.MONDAY)
                    val dateList = ArrayList<DateTime>()
                    // Walks six days from that Monday through Saturday and keeps only the days in
                    // the current month. For example, if Monday falls in the previous month and
                    // the month starts on Wednesday, only Wednesday through Saturday are kept.
                    for (i in 0 until 6) {
                        if (cal.get(java.util.Calendar.MONTH) == currentMonth) {
                            cal.time.toDateTime()?.let { dateList.add(it) }
                        }
                        cal.add(java.util.Calendar.DATE, 1)
                    }
                    // An empty dateList leaves both dates null, and fetchWorkDetails then defaults
                    // both ends to today.
                    startDate = dateList.firstOrNull()
                    endDate = dateList.lastOrNull()
                    updateCalendarSelection()
                    // The request end is one day past the highlighted range, so a range ending on
                    // Saturday is sent as ending on Sunday.
                    fetchWorkDetails(startDate, endDate?.plusDays(1), isFirstLoad = true)
                }
            }
        }
    }
}
