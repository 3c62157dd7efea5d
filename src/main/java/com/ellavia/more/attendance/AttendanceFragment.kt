/*
 * Shows an employee's attendance calendar, backed by an AttendanceVm shared across the activity.
 * It starts initialization for the employee id from the navigation arguments and wires the buttons
 * to navigation and dialogs. The calendar has two modes, attendance and check-in, chosen from a
 * bottom sheet that writes calendarType. A day click rebuilds the day list with that day marked
 * selected, pushes it to LiveData, then asks the view model to update. In attendance mode,
 * isRefreshing blocks further clicks until onReady clears it.
 */
package com.ellavia.more.attendance

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.menu.MenuItem
import com.ellavia.domain.model.more.DaySelection
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.fragment.BaseFragment
import com.ellavia.essentials.widget.calendar.CalendarClickListener
import com.ellavia.more.databinding.FragmentAttendanceBinding
import kotlinx.coroutines.launch
import app.attendance.AttendanceObserver
import org.joda.time.DateTime

class AttendanceFragment : BaseFragment<FragmentAttendanceBinding, AttendanceVm>() {

    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.fragment_attendance

    /**
     * The view model is scoped to the activity, so calendarType, the day lists and isRefreshing
     * outlive this fragment's view and are shared with other fragments of the same activity.
     */
    override val viewModel: AttendanceVm by activityViewModels()

    companion object {
        // Index 0 of the calendar type options stands for the attendance calendar and is the
        // default selection.
        const val initialIndex = 0
    }

    val args by navArgs<AttendanceFragmentArgs>()

    override fun onPreBind() {
        binding!!.setVm(viewModel)
        observeDialogs(viewModel)
        // Runs in viewModelScope, so initialization continues even if the fragment's view is
        // destroyed first.
        viewModel.viewModelScope.launch {
            viewModel.initialize(args.empId)
        }
        val attendanceBinding = binding!!
        attendanceBinding.backIcon.setSafeOnClickListener {
            navController.popBackStack()
        }
        // Passes the view model's current employeeId to the pending request dialog.
        attendanceBinding.pendingRequests.setSafeOnClickListener {
            navController.safeNavigate(
                AttendanceFragmentDirections.actionToPendingRequestDialog(
                    viewModel.employeeId
                )
            )
        }
        attendanceBinding.options.setSafeOnClickListener {
            viewModel.showDialog(
                DialogConfig.BottomSheet(
                    titleStringRes = com.ellavia.domain.R.string.calendar_type,
                    itemsArrayRes = com.ellavia.domain.R.array.calendar_type_options_items,
                    selectedIndex = when (viewModel.calendarType.value) {
                        CalenderType.CHECK_IN -> 1
                        else -> initialIndex
                    },
                    selectionCallback = { index ->
                        val calenderType = when (index) {
                            1 -> CalenderType.CHECK_IN
                            else -> CalenderType.ATTENDANCE
                        }
                        viewModel.calendarType.asMutable().value = calenderType
                    }
                )
            )
        }
        attendanceBinding.requestAr.setSafeOnClickListener {
            // If no request menu has been selected, the click does nothing.
            viewModel.selectedMenu?.let { menuItem ->
                navigateFromMenu(menuItem)
            }

        }
        attendanceBinding.iconDown.setSafeOnClickListener {
            viewModel.viewModelScope.launch {
                viewModel.showAttendanceRequestOptions()
            }
        }
        // Each LiveData gets its own AttendanceObserver, told apart by the integer passed with it.
        viewModel.calendarType.observe(viewLifecycleOwner, AttendanceObserver(this, 0))
        viewModel.checkInDays.observe(viewLifecycleOwner, AttendanceObserver(this, 1))
        viewModel.calendarDays.observe(viewLifecycleOwner, AttendanceObserver(this, 2))
        binding!!.calendar.setCalendarListener(object : CalendarClickListener {
            override fun onDayClicked(config: DayConfig) {
                if (viewModel.calendarType.value == CalenderType.ATTENDANCE) {
                    // The first click sets isRefreshing and later clicks are ignored until onReady
                    // resets it, so only one selection update runs at a time.
                    if (viewModel.isRefreshing.not()) {
                        viewModel.isRefreshing = true
                        // Only the entry with the clicked date changes. Plain and already-selected
                        // states both map to the selected variant, so clicking a selected day
                        // keeps it selected; for example, Holiday becomes HolidaySelected. Any
                        // unlisted state becomes SelectedDay.
                        val updatedDays =
                            viewModel.calendarDayList.mapTo(mutableListOf()) { item ->
                                if (DateTimeUtil.isSameDate(config.dateTime, item.dateTime)) {
                                    item.copy(
                                        action = when (config.action) {
                                            DaySelection.AbsentDay, DaySelection.AbsentDaySelected -> {
                                                DaySelection.AbsentDaySelected
                                            }
                                            DaySelection.Holiday, DaySelection.HolidaySelected -> {
                                                DaySelection.HolidaySelected
                                            }
                                            DaySelection.PresentFirstHalf, DaySelection.PresentFirstHalfSelected -> {
                                                DaySelection.PresentFirstHalfSelected
                                            }
                                            DaySelection.PresentSecondHalf, DaySelection.PresentSecondHalfSelected -> {
                                                DaySelection.PresentSecondHalfSelected
                                            }
                                            DaySelection.FirstHalfWeekOffSecondAbsent, DaySelection.FirstHalfWeekOffSecondAbsentSelected -> {
                                                DaySelection.FirstHalfWeekOffSecondAbsentSelected
                                            }
                                            DaySelection.FirstHalfAbsentSecondWeekOff, DaySelection.FirstHalfAbsentSecondWeekOffSelected -> {
                                                DaySelection.FirstHalfAbsentSecondWeekOffSelected
                                            }
                                            DaySelection.FirstHalfWeekOffSecondPresent, DaySelection.FirstHalfWeekOffSecondPresentSelected -> {
                                                DaySelection.FirstHalfWeekOffSecondPresentSelected
                                            }
                                            DaySelection.FirstHalfPresentSecondWeekOff, DaySelection.FirstHalfPresentSecondWeekOffSelected -> {
                                                DaySelection.FirstHalfPresentSecondWeekOffSelected
                                            }
                                            else -> DaySelection.SelectedDay
                                        }
                                    )
                                } else item
                            }
                        // The updated list is shown at once, before the view model's update
                        // coroutine runs.
                        viewModel.calendarDays.asMutable().value = updatedDays
                        viewModel.viewModelScope.launch {
                            viewModel.updateCalenderWithSelection(config)
                        }
                    }
                } else {
                    // In check-in mode, only days with non-empty checkInInfo respond, and no
                    // isRefreshing guard applies. The matching day becomes SelectedDay whatever
                    // its previous state.
                    config.checkInInfo?.let {
                        if (!it.isEmpty()) {
                            viewModel.checkInDays.asMutable().value =
                                viewModel.checkInDayList.mapIndexedTo(mutableListOf()) { _, item: DayConfig ->
                                    if (DateTimeUtil.isSameDate(config.dateTime, item.dateTime)) {
                                        val d = DaySelection.SelectedDay
                                        item.copy(action = d)
                                    } else item
                                }
                            viewModel.viewModelScope.launch {
                                viewModel.updateCheckInCalenderWithSelection(config)
                            }
                        }
                    }
                }

            }

            override fun onMonthChanged(date: DateTime) {
                // selectedDate is stored before it is read back; the current time is used only if
                // the property yields null.
                viewModel.selectedDate = date
                val legendDate = viewModel.selectedDate ?: DateTime()
                viewModel.viewModelScope.launch {
                    viewModel.getLegends(legendDate)
                }
                // Reloads the newly shown month with the loader for the current calendar mode.
                if (viewModel.calendarType.value == CalenderType.ATTENDANCE) {
                    viewModel.refreshAttendance()
                } else {
                    viewModel.loadCheckInAttendance()
                }
            }
        })
        viewModel.selectedDay.observe(viewLifecycleOwner, AttendanceObserver(this, 3))
        viewModel.legend.observe(viewLifecycleOwner, AttendanceObserver(this, 4))
        viewModel.selectedRequestMenu.observe(viewLifecycleOwner, AttendanceObserver(this, 5))

    }

    fun navigateFromMenu(menuItem: MenuItem) {
        // A non-empty pendingTaskStatus takes priority and opens the ESS view instead, whatever
        // menu item was chosen.
        if (viewModel.pendingTaskStatus.isNotEmpty()) {
            navController.safeNavigate(
                AttendanceFragmentDirections.actionToEssView(
                    viewModel.pendingTaskStatus
                )
            )
        } else {
            navController.safeNavigate(
                when (menuItem.menuId) {
                    194 -> {
                        AttendanceFragmentDirections.actionToLeave(-1)
                    }
                    195 -> {
                        AttendanceFragmentDirections.actionToMineRia(-1)
                    }
                    193 -> {
                        AttendanceFragmentDirections.actionToOnDuty(-1)
                    }
                    1014 -> {
                        AttendanceFragmentDirections.actionToTimeSheet(true, null)
                    }
                    172 -> {
                        AttendanceFragmentDirections.actionToRestrictedHoliday(-1)
                    }
                    192 -> {
                        AttendanceFragmentDirections.actionToAttendanceRegularization(-1)
                    }
                    else -> return
                }
            )
        }
    }

    override fun onReady() {
        // Clearing the flag lets attendance-mode day clicks be handled again.
        viewModel.isRefreshing = false
    }

}
