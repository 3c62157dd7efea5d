/*
 * Drives a screen that turns days picked on a calendar into editable time request rows.
 * fetchCurrentUser loads the employee, which starts the project load and, unless the calendar is
 * disabled, builds a 182-day calendar. Day selection goes through refreshSelectedDays or selectDay
 * into dayConfigs, and updateDayConfigs rebuilds timeItems from the selected days. The nested
 * callback classes serve picker dialogs: each replaces the matching row in timeItems, found by
 * rowId, with a copy, and reads the shared projects, tasks and billableCategory state. A loop
 * started in init revalidates the rows every half second and keeps isSubmitEnabled current.
 */
package com.ellavia.timesheet.timeRequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.extensions.toNumId
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.more.DaySelection
import com.ellavia.domain.model.request.BillableCategoryType
import com.ellavia.domain.model.request.Project
import com.ellavia.domain.model.request.RequestTimeItem
import com.ellavia.domain.model.request.Task
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.formatDate
import com.ellavia.essentials.ext.toDateTime
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.widget.calendar.CalenderType
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.ArrayList
import java.util.Calendar

private const val DATE_FORMAT = "dd/MM/yyyy"

class AddTimeRequestVm(
    private val requestUseCase: IRequestUseCase,
    private val taskUseCase: ITasksUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate {

    /**
     * Bounds of the day span that refreshSelectedDays marks; both ends are inclusive at day
     * granularity, and updateStepMessage clears them on step 0.
     */
    var startDate: DateTime? = null
    var endDate: DateTime? = null
    /**
     * Stays 0 until the current-user fetch succeeds with data; getProject and getTasks send it
     * with every call.
     */
    var employeeId = 0
    /**
     * Copied into every new row. It also decides whether addAnotherEntry adds a blank row and
     * whether a project pick spreads to other rows.
     */
    var isRangeMode = false
    var isReadOnly = false
    /**
     * When true, fetchCurrentUserBody skips building the calendar.
     */
    var isCalendarDisabled = false
    var isUpdateMode = false
    /**
     * Day whose highlight selectDay clears on the next tap. selectDay only moves it while it is
     * non-null, and refreshSelectedDays and step 0 reset it to null.
     */
    var anchorDayConfig: DayConfig? = null
    /**
     * Only the first entry is read: updateDayConfigs copies its project fields and fromDateTime
     * into every new row.
     */
    var templateItems: List<RequestTimeItem> = ArrayList()
    val dayConfigs = MutableLiveData<List<DayConfig>>()

    val timeItems = MutableLiveData<List<RequestTimeItem>>()
    /**
     * Read by updateStepMessage: 0 resets the selection, and 1 moves to the details step.
     */
    val stepIndex = MutableLiveData(0)
    val stepMessage = MutableLiveData(R.string.select_on_timesheet_dates)
    val isAddEnabled = MutableLiveData(false)
    val isSubmitEnabled = MutableLiveData(false)
    val buttonText = MutableLiveData(R.string.add)
    val errorText = MutableLiveData("")
    val selectionMode = MutableLiveData(TimeRequestSelection.DATE)
    /**
     * Unselected base list built by fetchCalendarInfo. selectDay and refreshSelectedDays map over
     * it, while dayConfigs holds the list that is shown.
     */
    var calendarDays = arrayListOf<DayConfig>()
    val saveEvent = SingleLiveData<Unit>()
    /**
     * getProject appends to this list, and copyTimeItemsWithDetails and ShowProjectsConfigOnSelect
     * search it by project name.
     */
    var projects = arrayListOf<Project>()
    /**
     * Replaced on each successful getTasks, so it holds the tasks of the last project requested.
     */
    var tasks = arrayListOf<Task>()

    /**
     * Pairs of code and label: the first is compared with billableCategory.value, and the second
     * is the text shown and matched on selection.
     */
    var billableCategories: List<Pair<String, String>> =
        mutableListOf(Pair("BI", "Billable"), Pair("NB", "Non Billable"))

    /**
     * Set from the chosen project in ShowProjectsConfigOnSelect; Both means no filtering.
     */
    var billableCategory: BillableCategoryType = BillableCategoryType.Both
    /**
     * Keeps every pair while the type is Both, otherwise only pairs whose code equals the type's
     * value. For example, a value of "NB" leaves just the Non Billable pair, and a value matching
     * no code gives an empty list.
     */
    fun filteredBillableCategories(): List<Pair<String, String>> {
        val categories = mutableListOf<Pair<String, String>>()
        billableCategories.forEach {
            if (billableCategory == BillableCategoryType.Both || it.first == billableCategory.value) {
                categories.add(it)
            }
        }
        return categories
    }

    val isDateRangeEnabled = MutableLiveData<Boolean>(false)
    val calendarUpdates = MutableLiveData<List<DayConfig>>()

    /**
     * Maps a day's current highlight to its selected or unselected form. Today and absent borders
     * keep their border look and only switch between the plain and Selected variants. Any other
     * state becomes SelectedDayTrans when selected and is returned unchanged when not.
     */
    fun resolveDaySelection(action: DaySelection, isSelected: Boolean): DaySelection {
        return when (action) {
            DaySelection.TodayDayBorder,
            DaySelection.TodayDayBorderSelected -> {
                if (isSelected) DaySelection.TodayDayBorderSelected
                else DaySelection.TodayDayBorder
            }

            DaySelection.AbsentDayBorder,
            DaySelection.AbsentDayBorderSelected -> {
                if (isSelected) DaySelection.AbsentDayBorderSelected
                else DaySelection.AbsentDayBorder
            }

            else -> {
                if (isSelected) {
                    DaySelection.SelectedDayTrans
                } else {
                    action
                }
            }
        }
    }

    val noteText = MutableLiveData<Int?>(R.string.timesheet_note_hour)

    init {
        // Re-validates all entries every half second while the view model is alive
        viewModelScope.launch {

            // The loop stops when viewModelScope is cancelled. Polling picks up edits made through
            // a row's own LiveData fields such as hours, mins and comments, which do not re-emit
            // timeItems, so the submit button follows them within half a second.
            while (isActive) {
                delay(500)
                isSubmitEnabled.setValue(validateAllItems())
                timeItems.value?.forEach { item ->
                    item.validateFields()
                }
            }
        }
    }

    /**
     * Returns detached copies of the rows. Live hours, minutes and comments are folded into the
     * plain fields, each copy gets a fresh randomId, and project, task and category objects are
     * looked up from the selected names. A lookup gives null when the row hides the project (for
     * project and category) or the task, or when no name matches.
     */
    fun copyTimeItemsWithDetails(): ArrayList<RequestTimeItem> {
        val list = mutableListOf<RequestTimeItem>()
        val ls = timeItems.value.orEmpty()
        ls.forEach {
            val hours = it.hours.value.orEmpty()
            val mins = it.mins.value.orEmpty()
            val comments = it.comments.value.orEmpty()
            list.add(
                it.copy(
                    randomId = toNumId(),
                    project = projects.find { project -> project.projectName == it.selectedProject && it.showProject },
                    task = tasks.find { task -> task.taskName == it.selectedTask && it.showTask },
                    category = billableCategories.find { category -> category.second == it.selectedCategory && it.showProject },
                    hour = hours,
                    min = mins,
                    comment = comments
                )
            )
        }
        return ArrayList(list)
    }

    /**
     * Rebuilds timeItems from scratch out of the days whose action text contains "SelectedDay", so
     * details typed into earlier rows are dropped. When templateItems has entries, each row
     * inherits the first template's project; otherwise rows start blank apart from the date.
     */
    fun updateDayConfigs(dayList: List<DayConfig>) {
        // When the date range is enabled, the raw day list is also forwarded to calendarUpdates
        // before rows are built.
        if (isDateRangeEnabled.value == true) {
            calendarUpdates.asMutable().setValue(dayList)
        }
        val _items = mutableListOf<RequestTimeItem>()
        val selectedDays = dayList.filter { it.action.toString().contains("SelectedDay") }

        selectedDays.forEach { day ->
            val newItem = if (templateItems.isNotEmpty()) {
                // isLast is the same for every row: true when more than one day is selected. Three
                // selected days give three rows all marked last, and a single day gives false.
                RequestTimeItem(
                    projectId = templateItems[0].projectId,
                    timesheetDate = day.dateTime,
                    project = templateItems[0].project,
                    projectBillableCategory = templateItems[0].projectBillableCategory,
                    selectedProject = templateItems[0].selectedProject,
                    isLast = selectedDays.size > 1,
                    isRangeMode = isRangeMode,
                    isReadOnly = isReadOnly,
                    fromDateTime = templateItems[0].fromDateTime,
                    randomId = toNumId()
                )
            } else {
                RequestTimeItem(
                    timesheetDate = day.dateTime,
                    isRangeMode = isRangeMode,
                    isReadOnly = isReadOnly,
                    isLast = selectedDays.size > 1
                )
            }

            // setDate runs on each row before the row is published.
            newItem.setDate()
            _items.add(newItem)
        }

        // Add is enabled only when at least one day produced a row.
        isAddEnabled.setValue(_items.isNotEmpty())
        timeItems.asMutable().setValue(_items)
        // Emits the save event after a short delay
        viewModelScope.launch {
            // Each call schedules its own emission and nothing cancels earlier ones, so two quick
            // updates produce two save events about two seconds later.
            delay(2000)
            saveEvent.asMutable().setValue(Unit)
        }
    }

    /**
     * Marks every calendar day from the start of startDate's day up to, but not including, the
     * start of the day after endDate. For example, a start on the 3rd at 15:00 and an end on the
     * 5th select the 3rd, 4th and 5th whatever their times. Joda reads a null bound as the current
     * instant, so a null startDate or endDate moves that edge to now.
     */
    fun refreshSelectedDays() {
        val updated = calendarDays.map { day ->
            if (!day.dateTime.isBefore(startDate?.withTimeAtStartOfDay()) && day.dateTime.isBefore(endDate?.plusDays(1)?.withTimeAtStartOfDay())) {
                // Today and absent days keep their borders in the selected variant; all other days
                // in the span become SelectedDayTrans.
                val action = when (day.action) {
                    DaySelection.TodayDayBorder -> DaySelection.TodayDayBorderSelected
                    DaySelection.AbsentDayBorder -> DaySelection.AbsentDayBorderSelected
                    else -> DaySelection.SelectedDayTrans
                }
                day.copy(action = action)
            } else {
                day
            }
        }

        // Rows are rebuilt from the new list before it is shown, and the anchor is then cleared so
        // the next selectDay starts without one.
        updateDayConfigs(updated)
        dayConfigs.asMutable().setValue(updated)
        anchorDayConfig = null
    }

    /**
     * Highlights the tapped day, matched by calendar date and ignoring time. If an anchor is set,
     * it also restores the anchor's day to its unselected form; a day matching both gets the
     * selected form. The map starts from calendarDays rather than the last dayConfigs, so
     * highlights set earlier here are not carried over, and timeItems is left untouched.
     */
    fun selectDay(day: DayConfig) {
        var updated = calendarDays.map { d ->
            if (DateTimeUtil.isSameDate(day.dateTime, d.dateTime)) {
                d.copy(action = resolveDaySelection(d.action, true))
            } else if (anchorDayConfig != null && anchorDayConfig?.dateTime == d.dateTime) {
                anchorDayConfig!!.copy(action = resolveDaySelection(anchorDayConfig!!.action, false))
            } else {
                d
            }
        }

        // The anchor follows the tapped day only when one already exists and sits on a different
        // instant.
        if (anchorDayConfig != null && anchorDayConfig?.dateTime != day.dateTime) {
            anchorDayConfig = day
        }

        dayConfigs.asMutable().setValue(updated)
    }

    /**
     * Step 0 clears the date span, anchor and rows and disables Add in both DATE and RANGE
     * selection; the two differ only in the prompt. Step 1 shows a prompt chosen by isRangeMode
     * and enables Add only outside range mode. Any other step or mode leaves everything as it is.
     */
    fun updateStepMessage() {
        val index = stepIndex.value

        if (index == 0 && selectionMode.value == TimeRequestSelection.DATE) {
            startDate = null
            endDate = null
            anchorDayConfig = null
            timeItems.asMutable().setValue(emptyList())
            isAddEnabled.setValue(false)
            stepMessage.setValue(R.string.select_timesheet_dates)
        } else if (index == 0 && selectionMode.value == TimeRequestSelection.RANGE) {
            startDate = null
            endDate = null
            anchorDayConfig = null
            timeItems.asMutable().setValue(emptyList())
            isAddEnabled.setValue(false)
            stepMessage.setValue(R.string.step_one_range_start)
        } else if (index == 1 && !isRangeMode) {
            stepMessage.setValue(R.string.step_two_range_timesheet)
            isAddEnabled.setValue(true)
        } else if (index == 1 && isRangeMode) {
            stepMessage.setValue(R.string.select_details)
        }
    }


    /**
     * Uses all, so an empty row list counts as valid and enables submit.
     */
    fun validateAllItems(): Boolean {
        return timeItems.value.orEmpty().all { it.validate() }
    }

    /**
     * On success, stores the employee id and starts the project load and, unless the calendar is
     * disabled, the calendar build; both run in their own coroutines and are not awaited. On
     * failure, only the error is posted and nothing else loads.
     */
    private fun fetchCurrentUserBody(it: RequestResult<Employee>) {
        if (it.succeeded) {
            val data = it.data
            employeeId = data?.employeeId ?: 0
            getProject()
            if (!isCalendarDisabled) {
                fetchCalendarInfo()
            }
        } else {
            postMessage(it.errorMsg)
        }
    }

    fun fetchCurrentUser() {
        viewModelScope.launch {
            val it = taskUseCase.getCurrentUser()
            fetchCurrentUserBody(it)
        }
    }


    /**
     * Adds the employee's projects on success without clearing first, so a second successful call
     * lists each project twice. A failure posts the error.
     */
    private fun getProject() {
        viewModelScope.launch {
            val it = requestUseCase.getProjects(employeeId, true)
            if (it.succeeded) {
                val data = it.data
                data?.let { list ->
                    projects.addAll(list)
                }
            } else {
                postMessage(it.errorMsg)
            }
        }
    }

    /**
     * Replaces tasks only when the call succeeds with data. A failure is silent and leaves the
     * previous tasks in place.
     */
    fun getTasks(projectId: Int) {
        viewModelScope.launch {
            val it = requestUseCase.getTask(projectId, employeeId)
            if (it.succeeded) {
                val data = it.data
                data?.let { taskList ->
                    tasks.clear()
                    tasks.addAll(taskList)
                }
            }
        }
    }


    /**
     * Builds 182 days, each at the current time of day. The first loop counts 90 down to 0, giving
     * the 91 days from 90 days ago through today; the second adds 1 through 91 for the next 91
     * days. With the date range enabled, it then preselects the current week's Monday through
     * Saturday, keeping only days in the current month, and hands that span to
     * refreshSelectedDays.
     */
    private fun fetchCalendarInfo() {
        viewModelScope.launch {
            calendarDays.clear()
            val data: ArrayList<DayConfig> = arrayListOf()
            var count = 90
            for (index in 0..90) {
                val date = DateTime().minusDays(count--)
                data.add(DayConfig(date, action = DaySelection.None))
            }
            var minusDays = 1
            for (index in 0..90) {
                val date = DateTime().plusDays(minusDays++)
                data.add(DayConfig(date, action = DaySelection.None))
            }
            calendarDays.addAll(data)
            if (calendarDays.size != 0) {
                dayConfigs.asMutable().setValue(calendarDays)
            }
            if (isDateRangeEnabled.value != true) return@launch
            delay(100)
            val dtList = arrayListOf<DateTime>()
            val calendar = Calendar.getInstance()
            val initializedMonth = calendar.get(Calendar.MONTH)
            // Moves to the Monday of the current week as the default Calendar defines weeks; the
            // loop then walks six days, Monday to Saturday.
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            for (index in 0..5) {
                // Days outside the current month are skipped. For example, if Monday falls on the
                // 30th of the previous month, only the days from Tuesday onward are kept, and if
                // none remain the coroutine stops without selecting.
                if (initializedMonth == calendar.get(Calendar.MONTH)) {
                    calendar.time.toDateTime()?.let { dtList.add(it) }
                }
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            if (dtList.isEmpty()) return@launch
            // The last kept day becomes endDate and the first becomes startDate.
            endDate = dtList[dtList.size - 1]
            startDate = dtList[0]
            isAddEnabled.setValue(true)
            refreshSelectedDays()
        }
    }

    /**
     * Inserts a new row just after the given one. All rows are first copied with their live
     * comment folded in and isLast set to true. In range mode the new row is blank except for its
     * date and task visibility; otherwise it repeats the given row's project, hours and minutes.
     * With rows A, B, C and item B at index 1, the result is A, B, new, C; an item that is not
     * found gives index -1, and the new row goes first.
     */
    fun addAnotherEntry(item: RequestTimeItem) {
        viewModelScope.launch {
            val items = timeItems.value.orEmpty()
            val ls = mutableListOf<RequestTimeItem>()
            items.forEach { value ->
                ls.add(
                    value.copy(
                        comment = value.comments.value.orEmpty(),
                        isLast = true
                    )
                )
            }
            val newItem = if (isRangeMode) {
                RequestTimeItem(
                    timesheetDate = item.copy().timesheetDate,
                    isRangeMode = isRangeMode,
                    isReadOnly = isReadOnly,
                    showTask = item.copy().showTask,
                    isLast = true,
                    randomId = toNumId()
                )
            } else {
                RequestTimeItem(
                    projectId = item.projectId,
                    timesheetDate = item.copy().timesheetDate,
                    project = item.project,
                    projectBillableCategory = item.projectBillableCategory,
                    selectedProject = item.selectedProject,
                    min = item.mins.value.orEmpty(),
                    hour = item.hours.value.orEmpty(),
                    showTask = item.copy().showTask,
                    isLast = true,
                    isRangeMode = isRangeMode,
                    isReadOnly = isReadOnly,
                    randomId = toNumId()
                )
            }
            newItem.setDate()

            delay(50)
            // indexOf relies on equality with the current list entries, which are read after the
            // pause.
            val index = timeItems.value?.indexOf(item) ?: 0
            val myCpyList = mutableListOf<RequestTimeItem>().apply {
                addAll(ls)
                add(index + 1, newItem)
            }
            val rtList = mutableListOf<RequestTimeItem>()
            rtList.addAll(myCpyList)
            timeItems.asMutable().setValue(rtList)
        }
    }

    /**
     * Copies the given row's details onto every row, keeping each row's own rowId and date and
     * giving each copy a new id and randomId. Hours, minutes and comment come from the given row's
     * live values. Nothing happens when exactly one row exists, and an unset list is replaced by
     * an empty one.
     */
    fun addSomeDataEntry(item: RequestTimeItem) {
        viewModelScope.launch {
            val size = timeItems.value?.size ?: 0
            if (size == 1) return@launch
            val rtList = mutableListOf<RequestTimeItem>()
            val myList = timeItems.asMutable().value ?: run {
                timeItems.asMutable().setValue(rtList)
                return@launch
            }
            myList.forEach {
                val newTimeItem = item.copy(
                    rowId = it.rowId,
                    comment = item.comments.value.toString(),
                    timesheetDate = it.timesheetDate,
                    min = item.mins.value.toString(),
                    hour = item.hours.value.toString(),
                    id = toNumId(),
                    randomId = toNumId()
                )
                newTimeItem.setDate()
                // The 50 ms pause runs once per row, so ten rows are published about half a second
                // later.
                delay(50)
                rtList.add(newTimeItem)
            }
            timeItems.asMutable().setValue(rtList)
        }
    }

    /**
     * Drops every row sharing the given rowId. When one row remains it is marked not last, so
     * removing B from A, B leaves A with isLast false; larger lists keep their flags.
     */
    fun removeItem(item: RequestTimeItem) {
        viewModelScope.launch {
            val items = timeItems.value.orEmpty()
            val filtered = items.filterNot { it.rowId == item.rowId }
            timeItems.asMutable().setValue(
                if (filtered.size == 1) {
                    filtered.map { it.copy(isLast = false) }
                } else {
                    filtered
                }
            )
        }
    }

    /**
     * Callback for the project picker; update must be the name of a project in vm.projects. It
     * sets vm.billableCategory, which filters later category choices, and loads tasks when the
     * project is not project-based. Outside range mode, the pick spreads to every row that is on
     * another project; in range mode, only the chosen row changes. A switched row loses its
     * category, keeps its live hours, minutes and comment, and gets a new randomId.
     */
    internal class ShowProjectsConfigOnSelect(
        private val vm: AddTimeRequestVm,
        private val item: RequestTimeItem?
    ): (Any) -> Unit {
        override fun invoke(update: Any) {
            val itemName = update as String
            val index =
                vm.projects.map { it.projectName }.indexOf(itemName)
            val project = vm.projects[index]
            vm.billableCategory = project.billableCategory
            val projectId = project.projectId
            val isProject = !project.isProjectBased()
            if (isProject) {
                vm.getTasks(projectId)
            }
            // With no item, only billableCategory and tasks change.
            item?.let{
                val updateList = vm.timeItems.value?.map {
                    if (it.rowId == item.rowId) {
                        if (it.selectedProject != project.projectName) {
                            it.copy(
                                selectedProject = project.projectName,
                                projectId = project.projectId.toString(),
                                selectedCategory = "",
                                hour = it.hours.value.orEmpty(),
                                min = it.mins.value.orEmpty(),
                                showTask = isProject,
                                comment = it.comments.value.orEmpty(),
                                randomId = toNumId()
                            )
                        } else {
                            // A row already on this project stays the same instance after setDate.
                            it.setDate()
                            it
                        }
                    } else {
                        if (vm.isRangeMode || it.selectedProject == project.projectName) {
                            it.setDate()
                            it
                        } else {
                            it.copy(
                                selectedProject = project.projectName,
                                projectId = project.projectId.toString(),
                                selectedCategory = "",
                                hour = it.hours.value.orEmpty(),
                                min = it.mins.value.orEmpty(),
                                showTask = isProject,
                                comment = it.comments.value.orEmpty(),
                                randomId = toNumId()
                            )
                        }
                    }
                }
                vm.timeItems.asMutable().setValue(updateList)
            }
        }
    }

    /**
     * Callback for the category picker; update must be a label in the filtered list. Only the
     * matching row changes: it takes the label as selectedCategory, the code as billableCategory
     * and the pair itself as category, and keeps its live hours, minutes and comment.
     */
    internal class ShowCategoryConfigOnSelect(
        private val vm: AddTimeRequestVm,
        private val item: RequestTimeItem?
    ): (Any) -> Unit {
        override fun invoke(update: Any) {
            val category = update as String
            val index =
                vm.filteredBillableCategories().map { it.second }.indexOf(category)
            val categoryItem = vm.filteredBillableCategories()[index]
            item?.let {
                val updateList = vm.timeItems.value?.map { timeRequestItem ->
                    if (timeRequestItem.rowId == item.rowId) {
                        timeRequestItem.copy(
                            hour = timeRequestItem.hours.value.orEmpty(),
                            min = timeRequestItem.mins.value.orEmpty(),
                            selectedCategory = categoryItem.second,
                            billableCategory = categoryItem.first,
                            category = categoryItem,
                            comment = timeRequestItem.comments.value.orEmpty(),
                            randomId = toNumId()
                        )
                    } else {
                        timeRequestItem
                    }
                }
                vm.timeItems.asMutable().setValue(updateList)
            }
        }
    }

    /**
     * Callback for the task picker; update must be a task name in vm.tasks. Only the matching row
     * takes the task, and its category is cleared.
     */
    internal class ShowTaskConfigOnSelect(
        private val vm: AddTimeRequestVm,
        private val item: RequestTimeItem?
    ): (Any) -> Unit {
        override fun invoke(update: Any) {
            val string = update as String
            val index =
                vm.tasks.map { it.taskName }.indexOf(string)
            val task = vm.tasks[index]
            item?.let {
                val updateList = vm.timeItems.value?.map {
                    if (it.rowId == item.rowId) {
                        it.copy(
                            selectedTask = task.taskName,
                            hour = it.hours.value.orEmpty(),
                            min = it.mins.value.orEmpty(),
                            selectedCategory = "",
                            comment = it.comments.value.orEmpty(),
                            randomId = toNumId()
                        )
                    } else {
                        it
                    }
                }

                vm.timeItems.asMutable().setValue(updateList)
            }
        }
    }

    /**
     * Callback for the time picker: CHECK_IN writes the picked text to startTime and any other
     * type writes it to endTime, only on the matching row. The dialog is closed afterwards.
     */
    internal class ShowTimePickerConfigOnSelect(
        private val vm: AddTimeRequestVm,
        private val item: RequestTimeItem,
        private val type: CalenderType
    ): (Any) -> Unit {
        override fun invoke(update: Any) {
            val time = update as String
            val updateList = vm.timeItems.value?.map {
                if (it.rowId == item.rowId) {
                    when (type) {
                        CalenderType.CHECK_IN -> it.copy(
                            startTime = time,
                            hour = it.hours.value.orEmpty(),
                            min = it.mins.value.orEmpty(),
                            comment = it.comments.value.orEmpty(),
                            randomId = toNumId()
                        )

                        else -> it.copy(
                            endTime = time,
                            hour = it.hours.value.orEmpty(),
                            min = it.mins.value.orEmpty(),
                            comment = it.comments.value.orEmpty(),
                            randomId = toNumId()
                        )
                    }
                } else {
                    it
                }
            }
            vm.timeItems.asMutable().setValue(updateList)
            vm.dismissDialog()
        }
    }

    /**
     * Callback for the date picker; update is a number read as epoch milliseconds and formatted as
     * day/month/year. A FROM_DATE pick sets startDate and fromDateTime, and keeps the end date
     * only when validateDate accepts the new start against the end date of the row the dialog
     * opened with; otherwise the end date is cleared. Any other type sets endDate only.
     */
    internal class ShowDatePickerConfigOnSelect(
        private val vm: AddTimeRequestVm,
        private val item: RequestTimeItem,
        private val type: CalenderType
    ): (Any) -> Unit {
        override fun invoke(update: Any) {
            var time = (update as Number).toLong()
            val updateList = vm.timeItems.value?.map {
                if (it.rowId == item.rowId) {
                    when (type) {
                        CalenderType.FROM_DATE -> {
                            val endDate = formatDate(DateTime(time), "dd/MM/yyyy").orEmpty()
                            val isAfterTime = item.validateDate(endDate, item.endDate)
                            if (!isAfterTime) {
                                it.copy(
                                    startDate = formatDate(DateTime(time), "dd/MM/yyyy").orEmpty(),
                                    endDate = "",
                                    comment = it.comments.value.orEmpty(),
                                    fromDateTime = time,
                                    randomId = toNumId()
                                )
                            } else {
                                it.copy(
                                    startDate = formatDate(DateTime(time), "dd/MM/yyyy").orEmpty(),
                                    endDate = item.endDate,
                                    comment = it.comments.value.orEmpty(),
                                    fromDateTime = time,
                                    randomId = toNumId()
                                )
                            }
                        }

                        else -> {
                            it.copy(
                                endDate = formatDate(DateTime(time), "dd/MM/yyyy").orEmpty(),
                                comment = it.comments.value.orEmpty(),
                                randomId = toNumId()
                            )
                        }
                    }
                } else {
                    it
                }
            }
            vm.timeItems.asMutable().setValue(updateList)
            vm.dismissDialog()
        }
    }

    /**
     * The dismiss callbacks of both pickers only close the dialog.
     */
    internal class ShowDatePickerConfigOnDismiss(
        private val vm: AddTimeRequestVm
    ) : () -> Unit {
        override fun invoke() = vm.dismissDialog()
    }

    internal class ShowTimePickerConfigOnDismiss(
        private val vm: AddTimeRequestVm
    ) : () -> Unit {
        override fun invoke() = vm.dismissDialog()
    }
}
