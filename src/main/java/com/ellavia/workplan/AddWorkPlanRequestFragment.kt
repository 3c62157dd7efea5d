/*
 * Runs a screen for building work plan request entries: the user picks one day or a date range,
 * this screen's model fetches work details for it, and the resulting entries are edited through
 * list row actions. Two view models share the state. The fragment-scoped one holds the selection
 * and the entries, while the activity-scoped one supplies dropdown data, settings and flags, and
 * receives the submitted list. onViewInflated must first copy that shared data in and clear any
 * old selection, and only then wire the calendar, buttons and LiveData observers. Each observed
 * value gets its own AddWorkPlanRequestObserver, told apart by an index from 0 to 5.
 */
package com.ellavia.workplan

import androidx.core.util.Pair
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.datepicker.MaterialDatePicker
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.more.DaySelection
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.widget.calendar.CalendarClickListener
import com.ellavia.workplan.databinding.FragmentAddWorkPlanRequestBinding
import dagger.hilt.android.AndroidEntryPoint
import workplan.observers.AddWorkPlanRequestObserver
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@AndroidEntryPoint
class AddWorkPlanRequestFragment : Hilt_AddWorkPlanRequestFragment<FragmentAddWorkPlanRequestBinding, AddWorkPlanRequestVm>() {
    /**
     * Scoped to this fragment, so it outlives view recreation and keeps selection state unless
     * onViewInflated clears it.
     */
    private val viewModel by viewModels<AddWorkPlanRequestVm>()
    /**
     * Scoped to the host activity, so other fragments of that activity see the same instance and
     * the same submitted items.
     */
    private val requestViewModel by activityViewModels<RequestWorkPlanVm>()

    /**
     * Hands the base class the same lazily created instance that the rest of this fragment uses.
     */
    public override fun createViewModel() = viewModel

    override val layoutRes get() = com.ellavia.android.R.layout.fragment_add_work_plan_request

    override val useFullScreenLayout get() = false

    override fun onViewInflated() {
        // Passes the activity's dropdown lists, settings and lock flag to this screen's model
        // before any row can ask for options.
        viewModel.setListDataDropdown(
            requestViewModel.cityList,
            requestViewModel.shiftList,
            requestViewModel.workplaceList,
            requestViewModel.officeList,
            requestViewModel.setting,
            requestViewModel.isSelectionLocked
        )

        // Both values are copied once, so later changes on the activity model are not followed
        // here.
        viewModel.isSelfRequest.value = requestViewModel.isSelfRequest.value
        viewModel.otherWorkPlanItems.asMutable().value = requestViewModel.otherWorkPlanItems.asMutable().value
        viewModel.inputText.value = getString(com.ellavia.domain.R.string.dat)

        // The adapter gets the self-request flag as it stands at this point, taken from the copy
        // made just above.
        binding.workPlanList.adapter = AddWorkPlanAdapter(listener, viewLifecycleOwner, viewModel.isSelfRequest.value == true)

        // Resets the range bounds, day configs, calendar and entry list, so every inflation starts
        // with nothing selected even if the model kept state from an earlier view.
        viewModel.startDate = null
        viewModel.endDate = null
        viewModel.allDayConfigs.clear()
        viewModel.calendarDays.asMutable().value = listOf()
        viewModel.workPlanItems.asMutable().value = listOf()
        binding.calendarView.setDateConfig(listOf())

        viewModel.fetchCurrentUser()

        viewModel.calendarDays.observe(viewLifecycleOwner, AddWorkPlanRequestObserver(this, 0))
        binding.calendarView.setCalendarListener(object : CalendarClickListener {
            // Every clicked day is marked SelectDay before the selection mode decides what to do
            // with it.
            override fun onDayClicked(config: DayConfig) {
                val clickedConfig = config.copy(
                    action = DaySelection.SelectDay
                )
                when (viewModel.selectionType.value) {
                    // Single-day mode uses the clicked day as both start and end, so every click
                    // fetches right away.
                    TimeRequestSelection.DATE -> {
                        viewModel.calendarDays.asMutable().value = listOf(clickedConfig)
                        viewModel.fetchWorkDetails(
                            startDate = clickedConfig.dateTime,
                            endDate = clickedConfig.dateTime
                        )
                    }

                    // Range mode takes two clicks. With start 5 and no end, a click on 9 sets end
                    // 9 and fetches 5 to 9. A next click on 12 finds both bounds set and starts
                    // over at 12. A click on 3 while the start is 5 also starts over.
                    TimeRequestSelection.RANGE -> {
                        val clickedDay = clickedConfig.dateTime
                        // A new range starts when nothing or a full range is selected, or the day lies before the start
                        if ((viewModel.startDate == null && viewModel.endDate == null) || (viewModel.startDate != null && viewModel.endDate != null) || clickedDay.isBefore(
                                viewModel.startDate
                            )
                        ) {
                            val selectedDay = clickedConfig.dateTime
                            // Rebuilds the calendar from allDayConfigs. The clicked day is
                            // selected, and the day remembered in dayConfig is unselected and
                            // replaced by that stored config.
                            viewModel.calendarDays.asMutable().value = viewModel.allDayConfigs.map { day ->
                                if (DateTimeUtil.isSameDate(selectedDay, day.dateTime)) {
                                    day.copy(
                                        action = viewModel.applySelection(
                                            day.action,
                                            true
                                        )
                                    )
                                } else if (viewModel.dayConfig?.dateTime == day.dateTime) {
                                    viewModel.dayConfig!!.copy(
                                        action = viewModel.applySelection(
                                            viewModel.dayConfig!!.action,
                                            false
                                        )
                                    )
                                } else {
                                    day
                                }
                            }
                            // Remembers the clicked day so the next new start can unselect it.
                            if (viewModel.dayConfig?.dateTime != selectedDay) viewModel.dayConfig =
                                clickedConfig

                            viewModel.startDate = clickedDay
                            viewModel.endDate = null
                            // Marks the fetch as not done, and the return skips fetchWorkDetails
                            // until the range has an end.
                            viewModel.fetchSuccess.value = false

                            return
                        } else {
                            viewModel.endDate = clickedDay
                            viewModel.updateCalendarSelection()
                        }

                        viewModel.fetchWorkDetails(
                            startDate = viewModel.startDate,
                            endDate = viewModel.endDate
                        )
                    }

                    else -> {
                        // Any other selection type, including null, ignores calendar clicks.
                        return
                    }
                }
            }

            override fun onMonthChanged(time: DateTime) {
            }

        })

        // With no entries the button does nothing. An entryCount of null or nonzero submits and
        // closes. A count of 0 only moves the count to 1. For a non-self request this happens only
        // if the first calendar day is not already among the other work plan items, compared as
        // yyyy-MM-dd strings.
        binding.submitButton.setSafeOnClickListener {
            val list = viewModel.workPlanItems.value ?: listOf()
            if (list.isNotEmpty()) {
                val isNotEntryAdded = viewModel.entryCount.value == 0
                if (viewModel.entryCount.value == null || !isNotEntryAdded) {
                    requestViewModel.submitItems(list)
                    dismiss()
                } else if (viewModel.isSelfRequest.value == false) {
                    // Falls back to the current time when no calendar day is set.
                    val date = viewModel.calendarDays.value?.firstOrNull()?.dateTime ?: DateTime()
                    val isAlreadySelected = (viewModel.otherWorkPlanItems.value ?: listOf()).any {
                        it.date == DateTimeUtil.formatDate(date, "yyyy-MM-dd")
                    }
                    if (isAlreadySelected) {
                        viewModel.postErrorMessage(
                            "Date already selected",
                            "3"
                        )
                    } else {
                        viewModel.entryCount.value = 1
                    }
                } else {
                    viewModel.entryCount.value = 1
                }
            }
        }
        binding.requestHeader.backIcon.setSafeOnClickListener {
            dismiss()
        }

        viewModel.listUpdatedEvent.observe(viewLifecycleOwner, AddWorkPlanRequestObserver(this, 1))
        viewModel.isSelfRequest.observe(viewLifecycleOwner, AddWorkPlanRequestObserver(this, 2))
        viewModel.inputText.observe(viewLifecycleOwner, AddWorkPlanRequestObserver(this, 3))
        viewModel.workPlanItems.observe(viewLifecycleOwner, AddWorkPlanRequestObserver(this, 4))
        viewModel.isSaveEnabled.observe(viewLifecycleOwner, AddWorkPlanRequestObserver(this, 5))
        // Lets the model's dialog and error messages, such as the duplicate-date one, reach the
        // screen.
        observeDialogs(viewModel)
    }

    /**
     * Handles every action raised by a row of the entry list. Each branch works on the row item
     * carried by the action.
     */
    private val listener = OnItemClickListener<AddWorkRequestItemAction> { action ->
        action as AddWorkRequestItemAction
        when (action) {
            is AddWorkRequestItemAction.CityAction -> {
                // Each option branch passes the row, the option list to choose from, the row's
                // current value and the field code for that dropdown.
                viewModel.showOption(
                    action.requestTimeItem,
                    viewModel.cityOptions,
                    action.requestTimeItem.city,
                    WorkCode.CITY
                )
            }

            is AddWorkRequestItemAction.WorkPlaceAction -> {
                viewModel.showOption(
                    action.requestTimeItem,
                    viewModel.officeOptions,
                    action.requestTimeItem.office,
                    WorkCode.WORKPLACE
                )
            }

            is AddWorkRequestItemAction.WorkModeAction -> {
                // When work mode is not editable, the tap is ignored.
                if (viewModel.isWorkModeEditable) {
                    viewModel.showOption(
                        action.requestTimeItem,
                        viewModel.workplaceOptions,
                        action.requestTimeItem.workplace,
                        WorkCode.WORKMODE
                    )
                }
            }

            is AddWorkRequestItemAction.SiftAction -> {
                viewModel.showOption(
                    action.requestTimeItem,
                    viewModel.shiftOptions,
                    action.requestTimeItem.SiftName,
                    WorkCode.SIFT
                )
            }

            is AddWorkRequestItemAction.AddSameDate -> {
                viewModel.addAnotherEntry()
            }

            is AddWorkRequestItemAction.CopyToOther -> {
                val requestTimeItem = action.requestTimeItem
                val template = viewModel.workPlanItems.value ?: listOf()
                // With a single entry there is nothing to copy to.
                if (template.size == 1) return@OnItemClickListener

                // Every entry from the chosen one onwards takes over its values, keeping its own row and date
                var isCopyStarted = false
                // With rows A, B and C, copying from B leaves A as it is. B and C both get B's
                // values, each keeping its own rowId and workDate.
                val list = template.map {
                    var newRequestTimeItem = it
                    // Rows before the chosen one keep their values. The chosen row and every later
                    // row become copies of it.
                    if (it.rowId == requestTimeItem.rowId) isCopyStarted = true
                    if (isCopyStarted) {
                        newRequestTimeItem = requestTimeItem.copy(
                            rowId = it.rowId,
                            workDate = it.workDate
                        )
                        newRequestTimeItem.setDate()
                    }
                    newRequestTimeItem
                }
                viewModel.workPlanItems.asMutable().value = list
            }

            is AddWorkRequestItemAction.ResetAll -> {
                // Restores the list held in savedItems and drops all edits since then.
                viewModel.workPlanItems.asMutable().value = viewModel.savedItems
            }

            is AddWorkRequestItemAction.ChangeDate -> {
                // The range picker opens with today as both ends. The confirmed range goes
                // straight to fetchWorkDetails and does not change the start or end date of the
                // calendar selection.
                val materialDatePicker =
                    MaterialDatePicker.Builder.dateRangePicker()
                        .setTheme(com.ellavia.android.R.style.Widget_AppTheme_MaterialDatePicker)
                        .setSelection(
                            Pair(
                                DateTime().millis,
                                DateTime().millis,
                            )
                        )
                        .build().apply {
                            addOnPositiveButtonClickListener { selection ->
                                // The picker gives UTC midnight of each picked day; its fields are the day.
                                viewModel.fetchWorkDetails(
                                    DateTime(selection.first, DateTimeZone.UTC).withZoneRetainFields(DateTimeZone.getDefault()),
                                    DateTime(selection.second, DateTimeZone.UTC).withZoneRetainFields(DateTimeZone.getDefault())
                                )
                            }
                        }
                // Shown on the activity's fragment manager, using the picker's toString as its
                // tag.
                materialDatePicker.show(activity?.supportFragmentManager!!, materialDatePicker.toString())
            }

            is AddWorkRequestItemAction.RemoveAction -> {
                viewModel.apply {
                    // Removes every row with the action's rowId. If one row is left, it is copied
                    // with showClose false, so it shows no close control.
                    val filtered = (workPlanItems.value ?: listOf()).filter {
                        it.rowId != action.requestTimeItem.rowId
                    }
                    workPlanItems.asMutable().value =
                        if (filtered.size == 1) mutableListOf(filtered[0].copy(showClose = false))
                        else filtered
                }
            }

            else -> Unit
        }
    }

    companion object {
        const val changeDateRequestCode = 0
    }
}
