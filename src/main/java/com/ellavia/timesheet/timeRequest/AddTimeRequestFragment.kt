/*
 * Screen for building or editing time-request rows: the user picks days on a calendar, fills each
 * row through picker dialogs, and saves the rows into a view model shared with the host activity.
 * Row buttons in the list adapter report an AddTimeRequestItemAction to a single listener, which
 * either launches a view-model coroutine or hands a dialog config to the view model. That config
 * carries callback objects bound to the row, so the view model receives the user's choice.
 * onViewInflated copies mode flags from the activity-scoped RequestTimeVm before it wires the
 * adapter, observers and calendar. On save, the validated rows are merged back into
 * RequestTimeVm.timeItems.
 */
package com.ellavia.timesheet.timeRequest

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.ellavia.domain.R
import com.ellavia.domain.extensions.toNumId
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.more.DaySelection
import com.ellavia.domain.model.request.RequestTimeItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.parseDate
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.widget.calendar.CalendarClickListener
import com.ellavia.essentials.widget.calendar.CalenderType
import com.ellavia.timesheet.databinding.FragmentAddTimeRequestBinding
import kotlinx.coroutines.launch
import app.timesheet.observers.AddTimeRequestObserver
import org.joda.time.DateTime

class AddTimeRequestFragment : Hilt_AddTimeRequestFragment<FragmentAddTimeRequestBinding, AddTimeRequestVm>() {
    /**
     * Fragment-scoped view model that holds the rows and dialog state of this screen;
     * createViewModel returns this same instance.
     */
    val addTimeRequestVm: AddTimeRequestVm by viewModels()

    public override fun createViewModel(): AddTimeRequestVm = addTimeRequestVm
    /**
     * Activity-scoped, so it is shared with the screen that opened this one; mode flags are read
     * from it and saved rows are written back to it.
     */
    val requestTimeVm: RequestTimeVm by activityViewModels()
    private val args by navArgs<AddTimeRequestFragmentArgs>()

    /**
     * One listener serves every row; each branch reads the row carried by the action, so the same
     * code works for any position in the list.
     */
    private val listener = OnItemClickListener<AddTimeRequestItemAction> { item ->
        when (item) {
            is AddTimeRequestItemAction.RemoveAction -> {
                // Removal is a suspending view-model call, so it runs in viewModelScope rather
                // than on the click thread.
                addTimeRequestVm.viewModelScope.launch {
                    addTimeRequestVm.removeItem(item.timeItem)
                }
            }

            is AddTimeRequestItemAction.ToDateAction -> {
                // With the type fixed to TO_DATE, the picker opens on the row's end date, or on
                // today when that is empty.
                val type = CalenderType.TO_DATE
                val timeItem = item.timeItem
                val initialDateStr =
                    if (type == CalenderType.FROM_DATE) timeItem.startDate else timeItem.endDate
                val initialDate = if (initialDateStr.isEmpty()) {
                    DateTime()
                } else {
                    initialDateStr.parseDate("dd/MM/yyyy")
                }
                // This 150-days-back floor is replaced in the TO_DATE path below, which the fixed
                // type always takes.
                var minDate: DateTime? = DateTime().minusDays(150)
                if (type != CalenderType.FROM_DATE) {
                    // An end date needs a start date first, so the picker is not shown and a
                    // validation error is posted instead.
                    if (timeItem.startDate.isEmpty()) {
                        addTimeRequestVm.postValidationError(R.string.please_select_start_date_first, "3")
                        return@OnItemClickListener
                    }
                    // The earliest end is the day before the row's start, taken from fromDateTime
                    // millis when positive, else parsed from startDate; a start on the 10th gives
                    // a minimum of the 9th.
                    minDate = if (timeItem.fromDateTime > 0) {
                        DateTime(timeItem.fromDateTime).minusDays(1)
                    } else {
                        timeItem.startDate.parseDate("dd/MM/yyyy")?.minusDays(1)
                    }
                }
                val maxDate = DateTime().plusDays(90)
                // The picker's bounds go in as its start and end; the pick (epoch millis) and the
                // dismissal go to the view model's handlers.
                addTimeRequestVm.showDialog(
                    DialogConfig.DatePicker(
                        minDate = minDate,
                        maxDate = maxDate,
                        startDate = initialDate,
                        selectionCallback = AddTimeRequestVm.ShowDatePickerConfigOnSelect(addTimeRequestVm, timeItem, type),
                        negativeCallback = AddTimeRequestVm.ShowDatePickerConfigOnDismiss(addTimeRequestVm)
                    )
                )
            }

            is AddTimeRequestItemAction.CheckInAction -> {
                // Check-in time is read as "HH:mm": "09:30" splits into hour 9 and minute 30,
                // while an empty value opens the picker at DEFAULT_INT (0) for both.
                val time = item.timeItem.startTime
                val timeArray = if (time.isEmpty()) emptyList() else time.split(":")
                val hourOfDay: Int = if (time.isEmpty()) DEFAULT_INT else timeArray[0].toInt()
                val minute: Int = if (time.isEmpty()) DEFAULT_INT else timeArray[1].toInt()
                addTimeRequestVm.showDialog(
                    DialogConfig.TimePicker(
                        hour = hourOfDay,
                        min = minute,
                        titleStringRes = R.string.select_time,
                        selectionCallback = AddTimeRequestVm.ShowTimePickerConfigOnSelect(
                            addTimeRequestVm, item.timeItem, CalenderType.CHECK_IN
                        ),
                        negativeCallback = AddTimeRequestVm.ShowTimePickerConfigOnDismiss(addTimeRequestVm)
                    )
                )
            }

            is AddTimeRequestItemAction.CheckOutAction -> {
                // Same parsing as check-in, but seeded from the row's endTime and tagged CHECK_OUT
                // so the select callback writes the end time.
                val time = item.timeItem.endTime
                val timeArray = if (time.isEmpty()) emptyList() else time.split(":")
                val hourOfDay: Int = if (time.isEmpty()) DEFAULT_INT else timeArray[0].toInt()
                val minute: Int = if (time.isEmpty()) DEFAULT_INT else timeArray[1].toInt()
                addTimeRequestVm.showDialog(
                    DialogConfig.TimePicker(
                        hour = hourOfDay,
                        min = minute,
                        titleStringRes = R.string.select_time,
                        selectionCallback = AddTimeRequestVm.ShowTimePickerConfigOnSelect(
                            addTimeRequestVm, item.timeItem, CalenderType.CHECK_OUT
                        ),
                        negativeCallback = AddTimeRequestVm.ShowTimePickerConfigOnDismiss(addTimeRequestVm)
                    )
                )
            }

            is AddTimeRequestItemAction.ProjectAction -> {
                val timeItem = item.timeItem
                // Outside range mode only the first entry picks a project, and only without template items
                if (addTimeRequestVm.isRangeMode || (timeItem != null && addTimeRequestVm.timeItems.value?.indexOf(timeItem) == 0 && addTimeRequestVm.templateItems.isEmpty())) {
                    val projects = addTimeRequestVm.projects.map { it.projectName }
                    // The list is rebuilt from project names, so the current choice is located by
                    // name; -1 means no row or no match.
                    val selectProjectPosition =
                        timeItem?.let { projects.indexOf(it.selectedProject) } ?: -1
                    addTimeRequestVm.showDialog(
                        DialogConfig.SearchableDialog(
                            title = R.string.select_project_title,
                            selectedPos = selectProjectPosition,
                            list = projects,
                            selectionCallback = AddTimeRequestVm.ShowProjectsConfigOnSelect(addTimeRequestVm, timeItem)
                        )
                    )
                }
            }

            is AddTimeRequestItemAction.TaskAction -> {
                val timeItem = item.timeItem
                // Task names come from addTimeRequestVm.tasks, which getTasks fills for the chosen
                // project, as in update mode below.
                val projects = addTimeRequestVm.tasks.map { it.taskName }
                val selectProjectPosition =
                    timeItem?.let { projects.indexOf(it.selectedTask) } ?: -1
                addTimeRequestVm.showDialog(
                    DialogConfig.SearchableDialog(
                        title = R.string.select_project_task_title,
                        selectedPos = selectProjectPosition,
                        list = projects,
                        selectionCallback = AddTimeRequestVm.ShowTaskConfigOnSelect(addTimeRequestVm, timeItem)
                    )
                )
            }

            is AddTimeRequestItemAction.CategoryAction -> {
                val timeItem = item.timeItem
                // The list shown is the categories the row's project allows (filteredBillableCategories),
                // the initial position is resolved by name in that same list; each pair holds
                // an id first and a name second.
                val categories = addTimeRequestVm.filteredBillableCategories().map { it.second }
                // Resolves to -1 when there is no row or its category is not in the filtered list.
                val selectedCategory = timeItem?.let { time ->
                    categories
                        .indexOf(time.selectedCategory)
                } ?: -1
                addTimeRequestVm.showDialog(
                    DialogConfig.SearchableDialog(
                        title = R.string.category,
                        selectedPos = selectedCategory,
                        list = categories,
                        selectionCallback = AddTimeRequestVm.ShowCategoryConfigOnSelect(addTimeRequestVm, timeItem)
                    )
                )
            }

            is AddTimeRequestItemAction.AddSameDate -> {
                val timeItem = item.timeItem
                // Adding another entry for the same date is suspending, so it runs in
                // viewModelScope.
                addTimeRequestVm.viewModelScope.launch {
                    addTimeRequestVm.addAnotherEntry(timeItem)
                }
            }

            is AddTimeRequestItemAction.CopyToOther -> {
                val timeItem = item.timeItem
                addTimeRequestVm.viewModelScope.launch {
                    // Hands the row to addSomeDataEntry in viewModelScope, like the other
                    // suspending row actions.
                    addTimeRequestVm.addSomeDataEntry(
                        timeItem
                    )
                }
            }

            is AddTimeRequestItemAction.ResetAll -> {
                // Restores the calendar to the last calendarUpdates list, or an empty list when
                // that is null. It pushes that list into the calendar state, publishes it as
                // dayConfigs, and clears anchorDayConfig so the next pick starts fresh.
                addTimeRequestVm.run {
                    val updates =
                        calendarUpdates.asMutable().value
                            ?: emptyList()
                    updateDayConfigs(updates)
                    dayConfigs.asMutable().value = updates
                    anchorDayConfig = null
                }
            }
        }
    }

    override val layoutRes: Int get() = com.ellavia.android.R.layout.fragment_add_time_request

    override fun onViewInflated() {
        // Seeds the error text; it is observed further down with observer index 2.
        addTimeRequestVm.errorText.value = getString(R.string.dat)
        // These flags must be set before the adapter and observers below are installed, since rows
        // and branches such as ProjectAction read them.
        addTimeRequestVm.isDateRangeEnabled.value =
            requestTimeVm.isEditable.value
        addTimeRequestVm.isReadOnly =
            requestTimeVm.punchMode.value ?: false
        addTimeRequestVm.isRangeMode =
            requestTimeVm.allowMultipleProject.value ?: false

        // The adapter receives the shared listener and the view lifecycle, so row bindings stop
        // with the view.
        binding.requestList.adapter =
            AddTimeRequestAdapter(listener, viewLifecycleOwner)
        // Every observed value gets its own AddTimeRequestObserver, built with this fragment and a
        // distinct index from DEFAULT_INT (0) to DEFAULT_INT + 4.
        addTimeRequestVm.stepIndex.observe(
            viewLifecycleOwner,
            AddTimeRequestObserver(
                this,
                DEFAULT_INT
            )
        )
        addTimeRequestVm.dayConfigs.observe(
            viewLifecycleOwner,
            AddTimeRequestObserver(
                this,
                DEFAULT_INT + 1
            )
        )
        binding.calendarView.setCalendarListener(object : CalendarClickListener {
            override fun onDayClicked(config: DayConfig) {
                addTimeRequestVm.run {
                    // The clicked day is copied with a SelectDay action, so the calendar's own
                    // config object is left unchanged.
                    val clickedConfig = config.copy(
                        action = DaySelection.SelectDay
                    )
                    when (selectionMode.value) {
                        // In single-date mode each click selects that day, refreshes the calendar
                        // state from dayConfigs and enables adding.
                        TimeRequestSelection.DATE -> {
                            selectDay(clickedConfig)
                            dayConfigs.asMutable().value?.apply {
                                updateDayConfigs(this)
                            }
                            isAddEnabled.value = true
                        }
                        TimeRequestSelection.RANGE -> {
                            // A click starts a new range when nothing is chosen yet, when a range
                            // is already complete, or when the day falls before the current start.
                            // With a start on the 5th, a click on the 3rd restarts at the 3rd,
                            // while a click on the 8th ends the range there.
                            if ((startDate == null && endDate == null) || (startDate != null && endDate != null) || clickedConfig.dateTime.isBefore(
                                    startDate
                                )
                            ) {
                                // Adding stays off until the range has an end; the step message
                                // asks for the end day.
                                isAddEnabled.value = false
                                selectDay(clickedConfig)
                                startDate = clickedConfig.dateTime
                                stepMessage.value = R.string.step_one_range_end
                                endDate = null
                                return@run
                            }
                            isAddEnabled.value = true
                            endDate = clickedConfig.dateTime
                            // Both ends are now set, so the days between them are marked.
                            refreshSelectedDays()
                        }
                        else -> {}
                    }

                }
            }

            override fun onMonthChanged(time: DateTime) {
            }

        })

        binding.secondaryButton.setSafeOnClickListener {
            addTimeRequestVm.run {
                // Nothing is written back unless every row passes validation; otherwise a
                // fill-fields message is shown and the screen stays open.
                if (validateAllItems()) {
                    requestTimeVm.run {
                        // Saving locks the parent's date range editing before the rows are merged.
                        isEditable.value = false
                        if (args.updateItem) {
                            // In update mode the edited row replaces every row in the parent list
                            // whose rowId matches the first new row. The replacement goes at the
                            // end of the list, not in the old row's place.
                            val newItems = copyTimeItemsWithDetails()
                            val oldItems = timeItems.value ?: emptyList()
                            val itemRemoved =
                                oldItems.filter { it.rowId != newItems.first().rowId }
                            timeItems.asMutable().value =
                                mutableListOf<RequestTimeItem>().also {
                                    it.addAll(itemRemoved)
                                    it.addAll(newItems)
                                }
                        } else {
                            // When adding, the new rows are appended after the parent's existing
                            // rows.
                            val newItems = copyTimeItemsWithDetails()
                            val mode = selectionMode.value!!
                            val oldItems = timeItems.value ?: emptyList()
                            timeItems.asMutable().value =
                                mutableListOf<RequestTimeItem>().also {
                                    it.addAll(oldItems)
                                    it.addAll(newItems)
                                }
                        }
                    }
                    dismiss()
                } else {
                    postMessageResource(R.string.pls_fill_field)
                }
            }
        }

        binding.backIcon.setSafeOnClickListener {
            dismiss()
        }
        addTimeRequestVm.errorText.observe(
            viewLifecycleOwner,
            AddTimeRequestObserver(
                this,
                DEFAULT_INT + 2
            )
        )
        // In update mode the fragment reads requestTimeVm.editingItem and relies on it being set.
        val updateItem = args.updateItem
        val onDutyList = requestTimeVm.timeItems.value ?: emptyList()
        addTimeRequestVm.run {
            isUpdateMode = updateItem
            // Outside range mode, the parent's existing rows become templateItems; this is the
            // same list object, not a copy. While it is not empty, the project picker stays
            // closed.
            if (!isRangeMode && onDutyList.isNotEmpty()) {
                templateItems = onDutyList as MutableList<RequestTimeItem>
            }
            noteText.value =
                if (isReadOnly) R.string.timesheet_note_hour else R.string.timesheet_note_date
        }
        // The current user is loaded in the view model's scope, so the request is not tied to this
        // view's lifecycle.
        addTimeRequestVm.viewModelScope.launch {
            addTimeRequestVm.fetchCurrentUser()
        }

        // Editing skips the calendar step: stepIndex is set to 1, adding is enabled, and the
        // button reads Update.
        if (args.updateItem) {
            val item = requestTimeVm.editingItem!!
            addTimeRequestVm.run {
                stepIndex.value = 1
                isAddEnabled.value = true
                buttonText.value = R.string.update
                // The edited row is copied with its error cleared, marked as an update, given the
                // screen's read-only flag and a new randomId from toNumId. The parent's instance
                // stays unchanged until save.
                timeItems.asMutable().value = mutableListOf(
                    item.copy(
                        errorMessage = null,
                        isUpdate = true,
                        isReadOnly = isReadOnly,
                        randomId = toNumId(),
                    )
                )
                // For a project that is not project-based, its tasks are fetched so the task
                // picker has entries.
                item.project?.apply {
                    if (!isProjectBased()) {
                        viewModelScope.launch {
                            addTimeRequestVm.getTasks(
                                projectId
                            )
                        }
                    }
                }
            }
        }

        addTimeRequestVm.saveEvent.observe(
            viewLifecycleOwner,
            AddTimeRequestObserver(
                this,
                DEFAULT_INT + 3
            )
        )

        addTimeRequestVm.isDateRangeEnabled.observe(
            viewLifecycleOwner,
            AddTimeRequestObserver(
                this,
                DEFAULT_INT + 4
            )
        )

        // The showDialog calls above only hand a DialogConfig to the view model; this call links
        // the fragment to that view model's dialogs.
        observeDialogs(addTimeRequestVm)
    }

    override val useFullScreenLayout: Boolean = false

    companion object {
        /**
         * Serves both as the default hour and minute for empty times and as the base index passed
         * to each AddTimeRequestObserver.
         */
        const val DEFAULT_INT = 0
    }
}
