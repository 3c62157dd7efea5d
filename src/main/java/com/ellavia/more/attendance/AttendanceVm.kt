/*
 * Holds the state behind an attendance calendar screen as LiveData: the month's day cells,
 * check-in cells, the legend, the late and early date strings and the deduction figures.
 * initialize clears that state, loads the pending-task status and the request menus, resolves the
 * employee id, then loads the legend and the attendance month in that order. refreshAttendance and
 * loadCheckInAttendance each build DayConfig lists for the month of selectedDate, or the current
 * month when it is null, and copy them into a plain list field. Both return early while employeeId
 * is 0. Progress and bottom-sheet dialogs go through the delegated DialogViewModelDelegate.
 */
package com.ellavia.more.attendance

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import com.ellavia.domain.util.errorMsg
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.UiHelpers
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.attendance.AttendanceLegend
import com.ellavia.domain.model.menu.MenuItem
import com.ellavia.domain.model.more.AttendanceRequest
import com.ellavia.domain.model.more.DaySelection
import com.ellavia.domain.model.more.PresentStatus
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.domain.util.toCorrectValue
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.formatDate
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class AttendanceVm(
    private val moreUseCase: IMoreUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    private val taskUseCase: ITasksUseCase,
    private val menuUseCase: IMenuUseCase,
    private val requestUseCase: IRequestUseCase
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * 0 means no employee. The loaders return early while it is 0, and initialize falls back to 0
     * when the current user has no id.
     */
    var employeeId = 0

    /**
     * The month to load. Null means the current month, and initialize resets it to null.
     */
    var selectedDate: DateTime? = null

    val calendarDays: LiveData<List<DayConfig>> = MutableLiveData()
    /**
     * Holds a plain copy of the last list posted to calendarDays, which calendarDayList exposes
     * without going through LiveData.
     */
    private val cachedDays = ArrayList<DayConfig>()

    val selectedDay = SingleLiveData<DayConfig>()

    var selectedMenu: MenuItem? = null

    val calendarType = MutableLiveData<CalenderType>(CalenderType.ATTENDANCE)
    val checkInDays: LiveData<List<DayConfig>> = MutableLiveData()
    /**
     * Holds a plain copy of the last list posted to checkInDays.
     */
    val checkInDayList = ArrayList<DayConfig>()
    val calendarDayList: List<DayConfig> get() = cachedDays
    var showDetail = false

    val legend = MutableLiveData<AttendanceLegend?>(null)
    val showLegend = MutableLiveData(false)

    val selectedRequestMenu = SingleLiveData<MenuItem>()

    val lateComingDates = MutableLiveData<String>()
    val earlyGoingDates = MutableLiveData<String>()
    val totalDeduction = MutableLiveData<String>()
    val showDeduction = MutableLiveData<Boolean>()

    val menuName = MutableLiveData<String>()
    val menuCount = MutableLiveData<Int>()

    /**
     * Empty when hasPendingTask returns no data.
     */
    var pendingTaskStatus = ""

    var isRefreshing = false

    /**
     * Every step runs in one coroutine in order. Old state is cleared first so no previous month
     * stays visible, and employeeId is set before getLegends and refreshAttendance read it.
     */
    fun initialize(employeeId: Int) {
        viewModelScope.launch {
            calendarType.setValue(CalenderType.ATTENDANCE)
            calendarDays.asMutable().setValue(emptyList())
            cachedDays.clear()
            checkInDays.asMutable().setValue(emptyList())
            checkInDayList.clear()
            selectedDate = null
            pendingTaskStatus = ""

            pendingTaskStatus = requestUseCase.hasPendingTask().data ?: ""

            val menus = menuUseCase.getAttendanceRequestMenus()
            // The first menu is the default request. showAttendanceRequestOptions offers only the
            // menus after it.
            selectedMenu = menus.firstOrNull()
            menuName.setValue(selectedMenu?.menuName.orEmpty())
            UiHelpers.postInt(menus.size, menuCount)

            // -1 stands for the signed-in user
            this@AttendanceVm.employeeId = if (employeeId == -1) {
                // A missing current user gives 0, which makes refreshAttendance return without
                // loading.
                taskUseCase.getCurrentUser().data?.employeeId ?: 0
            } else employeeId

            // selectedDate was reset to null above, so this always asks for the current month's
            // legend.
            getLegends(selectedDate ?: DateTime())
            refreshAttendance()
        }
    }

    /** The legend of the month of [date]: its paid days and counts. */
    fun getLegends(date: DateTime) {
        // A failed call hides the legend but keeps the last legend value. A success with null data
        // changes neither.
        viewModelScope.launch {
            val result = moreUseCase.getAttendancePaidDays(this@AttendanceVm.employeeId, date)
            if (result.succeeded) {
                result.data?.let {
                    showLegend.asMutable().setValue(it.isShowLegend)
                    legend.asMutable().setValue(it)
                }
            } else {
                showLegend.asMutable().setValue(false)
            }
        }
    }

    fun refreshAttendance() {
        // Clearing these first means a zero employeeId or a failed load leaves them empty instead
        // of showing the previous month's dates.
        lateComingDates.setValue("")
        earlyGoingDates.setValue("")

        if (employeeId == 0) {
            return
        }

        (selectedDate ?: DateTime())
            .run {
                // The progress dialog opens before the coroutine starts. The success branch and
                // the failure branch both call dismissDialog.
                showProgress()
                viewModelScope.launch {
                    // year and monthOfYear come from the DateTime receiver of run. Joda-Time
                    // months are 1-based, so March gives 3.
                    val request = AttendanceRequest(year, monthOfYear, employeeId)
                    val result = moreUseCase.getAttendance(request)
                    when {
                        result.succeeded -> {
                            val days = arrayListOf<DayConfig>()
                            val lateComingBuilder = StringBuilder()
                            val earlyGoingBuilder = StringBuilder()
                            val attendance = result.data
                            val period = attendance?.second
                            // Only the exact string "00:00" skips the second call and hides the
                            // deduction. Any other value, including a null period, fetches the
                            // late/early count. A failed count call leaves showDeduction and
                            // totalDeduction unchanged.
                            if (period?.lateComingWorkingHours == "00:00") {
                                showDeduction.setValue(false)
                                totalDeduction.setValue("")
                            } else {
                                val deductionResult =
                                    moreUseCase.getAttendanceLateEarlyCount(request)
                                if (deductionResult.succeeded) deductionResult.data?.let {
                                    // The deduction shows only when it is strictly positive, but
                                    // the text is still set at 0.0.
                                    showDeduction.setValue(it.totalDeduction > 0.0)
                                    totalDeduction.setValue(it.totalDeduction.toCorrectValue())
                                }
                            }

                            // Each day with a matching status is appended as "dd/MM/yyyy, " to the
                            // late or early builder, and every day becomes one DayConfig.
                            attendance?.first?.forEach {
                                val date = formatDate(it.attendanceDate, "dd/MM/yyyy")
                                if (it.presentStatus == PresentStatus.LATE) {
                                    lateComingBuilder.append("$date, ")
                                }
                                if (it.presentStatus == PresentStatus.EARLY) {
                                    earlyGoingBuilder.append("$date, ")
                                }

                                days.add(
                                    DayConfig(
                                        dateTime = it.attendanceDate,
                                        action = it.dayType.run {
                                            // NewLeaveNewWeekOff becomes its Selected variant.
                                            // Every other day type passes through unchanged.
                                            when (this) {
                                                DaySelection.NewLeaveNewWeekOff -> DaySelection.NewLeaveNewWeekOffSelected
                                                else -> it.dayType
                                            }
                                        },
                                        totalHours = period?.monthlyWorkingHours,
                                        showTotalHours = period?.showActualWorkingHoursOnCalendar,
                                        showCompOff = it.isShowCompOffStatus,
                                        compOffDate = it.compOffDate,
                                        firstHalfStatusColor = it.firstHalfStatusColor,
                                        secondHalfStatusColor = it.secondHalfStatusColor,
                                        presentStatus = it.presentStatus.value
                                    )
                                )
                            }
                            // After these steps, calendarDays and cachedDays hold the same days.
                            calendarDays.asMutable().setValue(days)
                            cachedDays.clear()
                            cachedDays.addAll(days)

                            // drop the trailing ", " separator
                            if (lateComingBuilder.isNotEmpty()) {
                                // For builder text "A, B, " of length 6, substring(0, 4) gives "A,
                                // B".
                                lateComingDates.setValue(
                                    lateComingBuilder.toString()
                                        .substring(
                                            0, lateComingBuilder.toString()
                                                .length - 2
                                        )
                                )
                            }

                            if (earlyGoingBuilder.isNotEmpty()) {
                                earlyGoingDates.setValue(
                                    earlyGoingBuilder.toString()
                                        .substring(
                                            0, earlyGoingBuilder.toString()
                                                .length - 2
                                        )
                                )
                            }
                            dismissDialog()
                        }
                        else -> {
                            // On failure the previous calendar lists stay as they were. Only the
                            // date strings were cleared.
                            dismissDialog()
                        }
                    }
                }
            }

    }

    /**
     * Unlike refreshAttendance, showProgress runs inside the coroutine, and the dialog is
     * dismissed whether or not the call succeeds. A failure keeps the previous check-in lists.
     */
    fun loadCheckInAttendance() {
        if (employeeId == 0) {
            return
        }
        (selectedDate ?: DateTime())
            .run {
                viewModelScope.launch {
                    showProgress()
                    val request = AttendanceRequest(year, monthOfYear, employeeId)
                    val result = moreUseCase.getCheckInAttendance(request)
                    if (result.succeeded) {
                        val list = arrayListOf<DayConfig>()
                        // Each map entry becomes one cell keyed by its date, carrying the check-in
                        // info. Null data yields an empty list.
                        result.data?.forEach {
                            list.add(
                                DayConfig(
                                    dateTime = it.key,
                                    checkInInfo = it.value
                                )
                            )
                        }
                        checkInDays.asMutable().setValue(list)
                        checkInDayList.clear()
                        checkInDayList.addAll(list)
                    }
                    dismissDialog()
                }
            }
    }

    /**
     * Fetches the menus again instead of reusing selectedMenu. With one or no menus, no sheet is
     * shown.
     */
    fun showAttendanceRequestOptions() {
        viewModelScope.launch {
            menuUseCase.getAttendanceRequestMenus().let {
                if (it.size > 1) {
                    // The sheet lists the menus from index 1 onward, and the callback indexes this
                    // sublist. So a tap at sheet index 0 posts the second menu.
                    it.subList(1, it.size).run {
                        showDialog(
                            DialogConfig.BottomSheet(
                                items = map { menu -> menu.menuName },
                                selectionCallback = { index -> selectedRequestMenu.asMutable().setValue(this[index]) }
                            ))
                    }
                }
            }
        }
    }

    fun updateCalenderWithSelection(selection: DayConfig) {
        viewModelScope.launch {
            // Waits 300 ms before posting the tapped day. Each tap launches its own coroutine, so
            // quick taps each post after their own delay.
            delay(300L)
            selectedDay.asMutable().setValue(selection)
        }
    }

    /**
     * Behaves the same as updateCalenderWithSelection and posts to the same selectedDay.
     */
    fun updateCheckInCalenderWithSelection(selection: DayConfig) {
        viewModelScope.launch {
            delay(300L)
            selectedDay.asMutable().setValue(selection)
        }
    }

}
