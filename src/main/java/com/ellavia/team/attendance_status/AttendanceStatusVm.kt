/*
 * Builds one row per day between a from date and a to date, and lets the user set each row's first
 * half and second half from a mark list loaded from the team use case. teamAttendanceStatusShifts
 * must load that list first, because getAllDates does nothing while it is empty. Each date pick
 * updates one end of the range, checks it and rebuilds the rows. Each dropdown pick is stored in
 * the fields below by a callback class, which then copies the chosen entry into the matching row.
 * A coroutine checks every 500 ms whether the selection can be submitted.
 */
package com.ellavia.team.attendance_status

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.model.AssignShiftItem
import com.ellavia.domain.model.ShiftDetailIMarkAttendanceItem
import com.ellavia.domain.usecase.team.ITeamUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.widget.calendar.CalenderType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class AttendanceStatusVm(
    private val teamUseCase: ITeamUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * The day rows. Every change in this class replaces the whole list with mapped copies, so
     * observers always get a new list.
     */
    val shiftListLiveData: LiveData<List<AssignShiftItem>> = MutableLiveData()
    /**
     * Index 0 is a fixed default entry and the server entries follow it. The positions stored in
     * oldItemCheckedPosition and selectShiftPos index into this list.
     */
    val markListLiveData: LiveData<List<ShiftDetailIMarkAttendanceItem>> = MutableLiveData()

    /**
     * Mark-list position picked for a first half; it stays -1 until the first pick.
     */
    var oldItemCheckedPosition = -1
    var selectShiftPos = -1
    /**
     * The id of the row whose first half is being picked; selectShiftPos2 holds the id for a
     * second-half pick.
     */
    val selectShift = MutableLiveData("")
    val selectShiftPos2 = MutableLiveData("")
    val fromDateFLiveData = MutableLiveData("")
    val toDateFLiveData = MutableLiveData("")
    val addToNewLeaveEnable = MutableLiveData(false)
    /**
     * Holds the isSelected flag each dropdown was opened with. When it is true, the pick is
     * recorded but not copied into the row.
     */
    val secOrn = MutableLiveData(false)
    val secOrn2 = MutableLiveData(false)
    val selectFilterFromDate = MutableLiveData(false)


    /**
     * By default the range runs from the first to the last day of the current month, for example 1
     * to 30 in a 30-day month. The last day is found as the first day of the next month minus one
     * day.
     */
    private var fromDate2 = DateTime().withDayOfMonth(1)
    private var toDate2 = DateTime().plusMonths(1).withDayOfMonth(1).minusDays(1)

    var noDataLiveData = MutableLiveData<Any>()

    /**
     * A string resource id. R.string.empty means the range is valid; date_error_msg means the to
     * date is before the from date.
     */
    val fromDateErrorVisibility = MutableLiveData(R.string.empty)

    // The names the dialog's binding reads: the date texts, the day rows and the submit state, and
    // the employees the status is marked for, the select-all box and the count of selected days.
    @JvmField val fromDate = fromDateFLiveData
    @JvmField val toDate = toDateFLiveData
    @JvmField val shifts = shiftListLiveData
    @JvmField val submitEnable = addToNewLeaveEnable
    @JvmField val selectedEmployees = MutableLiveData<List<Int>>()
    @JvmField val selectAll = MutableLiveData(false)
    @JvmField val selectedCount = MutableLiveData(0)
    // the names the dialog calls: its day list, and each date pick (a new value of the date error)
    val select: LiveData<List<AssignShiftItem>> = shiftListLiveData
    val calendarEvents: LiveData<Int> = fromDateErrorVisibility

    fun updateEmployees(employees: List<Int>) {
        selectedEmployees.value = employees
    }

    /** The day's box: only the day with [id] flips; the select-all box follows whether every day is checked. */
    fun onSelectShift(id: String) {
        shiftListLiveData.asMutable().value = shiftListLiveData.value?.map {
            if (it.id == id) it.copy(isSelectShift = !it.isSelectShift) else it
        }
        // all() on an empty list is true, so with no rows the select-all box shows checked; with a
        // null list it becomes null.
        selectAll.value = shiftListLiveData.value?.all { it.isSelectShift }
        selectedCount.value = shiftListLiveData.value.orEmpty().count { it.isSelectShift }
    }

    /** Select all: every day's box takes the toggled flag. */
    fun selectAllDays() {
        // A null box counts as checked here, so the next press clears every row.
        val all = selectAll.value == false
        selectAll.value = all
        shiftListLiveData.asMutable().value = shiftListLiveData.value?.map { it.copy(isSelectShift = all) }
        selectedCount.value = shiftListLiveData.value.orEmpty().count { it.isSelectShift }
    }

    /**
     * The dialog lists the mark-list names in list order, so the callback can turn the picked name
     * back into a position with indexOf.
     */
    fun showShiftFirstHalfDropDown(id: String, isSelected: Boolean) = showDialog(
        DialogConfig.SearchableDialog(
            com.ellavia.domain.R.string.first_half, list = markListLiveData.value.orEmpty().map { it.leaveName },
            selectionCallback = ShiftFirstHalfDropDownCallback(this, id, isSelected)
        )
    )

    fun showShiftSecondHalfDropDown(id: String, isSelected: Boolean) = showDialog(
        DialogConfig.SearchableDialog(
            com.ellavia.domain.R.string.second_half, list = markListLiveData.value.orEmpty().map { it.leaveName },
            selectionCallback = ShiftSecondHalfDropDownCallback(this, id, isSelected)
        )
    )

    /**
     * The default range is shown at once. The polling loop stops when viewModelScope is cancelled.
     */
    init {
        fromDateFLiveData.value = DateTimeUtil.formatDate(fromDate2, "dd/MM/yyyy")
        toDateFLiveData.value = DateTimeUtil.formatDate(toDate2, "dd/MM/yyyy")
        // Re-checks every 500 ms whether the selected shifts can be submitted
        viewModelScope.launch {
            while (isActive) {
                delay(500)
                // The flag is true only when there is no date error, at least one row has
                // selectShiftCheck set, and every such row passes validateAttendanceStatus.
                addToNewLeaveEnable.value = fromDateErrorVisibility.value == R.string.empty
                        && shiftListLiveData.value.orEmpty().filter { it.selectShiftCheck.value == true }
                    .let { selected -> selected.isNotEmpty() && selected.all { it.validateAttendanceStatus() } }
            }
        }

    }

    /**
     * builds one item per day from the selected from date up to the selected to date
     */
    private fun getAllDates() {
        // Until the mark list has loaded there is no entry for the halves; the load rebuilds the days.
        if (markListLiveData.value.isNullOrEmpty()) return
        // Both ends keep the time of day of their DateTime. The to end gets 1 ms more so that
        // before() still holds when the from date reaches the last day at the same time of day.
        val fromDate: Calendar = Calendar.getInstance()
        fromDate.timeInMillis = Date(fromDate2.millis).time


        val toDate: Calendar = Calendar.getInstance()
        toDate.timeInMillis = Date(toDate2.millis).time + 1

        val dateList = ArrayList<AssignShiftItem>()

        // The same-day test includes the last day even when the from time is later than the to
        // time. For example, the 1st to the 30th gives 30 rows, and the next step to the 31st ends
        // the loop.
        while (fromDate.before(toDate) || fromDate[Calendar.YEAR] == toDate[Calendar.YEAR] && fromDate[Calendar.MONTH] == toDate[Calendar.MONTH] && fromDate[Calendar.DAY_OF_MONTH] == toDate[Calendar.DAY_OF_MONTH]) {

            val dateFromValue = "yyyy-MM-dd"
            val displayDateValue = "dd/MM/yyyy"
            val dayFormat = "EEEE"

            // Rows store the date as yyyy-MM-dd and display it as dd/MM/yyyy followed by the
            // weekday name in parentheses, in the default locale.
            val date = SimpleDateFormat(displayDateValue)
            val dateFormatValue = SimpleDateFormat(dateFromValue)

            val finalDate1 = dateFormatValue.format(fromDate.time)

            val finalDate = date.format(fromDate.time)
            val dayFormatDate = SimpleDateFormat(dayFormat)
            val dayName: String = dayFormatDate.format(fromDate.time)
            val resultDate = "$finalDate ($dayName)"

            // Every new row starts with mark-list entry 0 for both halves.
            val leaveName = markListLiveData.value.orEmpty()[0].leaveName
            val leaveCode = markListLiveData.value.orEmpty()[0].leaveCode
            val leaveName2 = markListLiveData.value.orEmpty()[0].leaveName
            val leaveCode2 = markListLiveData.value.orEmpty()[0].leaveCode

            val assignShiftItem = AssignShiftItem(
                weekOffType = leaveCode,
                shiftCode = leaveCode2,
                shiftCodeTitle = leaveName2,
                weekOffTypeTitle = leaveName,
                attendanceDateTitle = resultDate,
                attendanceDate = finalDate1,
                fromMarkAttendance = true

            )
            dateList.add(assignShiftItem)
            fromDate.add(Calendar.DATE, 1)
        }

        // A range of up to 31 days is kept, so a full 31-day month passes. With 32 or more rows a
        // warning is posted and the list is cleared. In both cases earlier picks and checks are
        // lost.
        shiftListLiveData.asMutable().value = if (dateList.size > 31) {
            postMessageResource(com.ellavia.domain.R.string.date_range_warning)
            emptyList()
        } else {
            dateList
        }

    }

    fun showDatePickerDialog(dateType: CalenderType) {
        // Rows are rebuilt only when the range is valid. On an error the old rows stay in place.
        // The picker closes in both cases.
        fun onPickDate(millis: Long) {
            if (dateType == CalenderType.FROM_DATE) {
                fromDate2 = DateTime(millis)
                fromDateFLiveData.value = DateTimeUtil.formatDate(fromDate2, "dd/MM/yyyy")
            } else {
                toDate2 = DateTime(millis)
                toDateFLiveData.value = DateTimeUtil.formatDate(toDate2, "dd/MM/yyyy")
            }

            // isBefore is strict, so equal dates are valid and give a single row.
            if (toDate2.isBefore(fromDate2)) {
                fromDateErrorVisibility.value = com.ellavia.domain.R.string.date_error_msg
            } else {
                fromDateErrorVisibility.value = R.string.empty
                getAllDates()
            }
            dismissDialog()
        }

        // The picker opens on the current value of the end being changed.
        val mCal = if (dateType == CalenderType.FROM_DATE) {
            fromDate2
        } else {
            toDate2
        }
        // The picker bounds are set from now: 90 days back and 150 days ahead.
        val maxDateD = DateTime().plusDays(150)
        val minDateD = DateTime().minusDays(90)

        showDialog(
            DialogConfig.DatePicker(
                minDate = minDateD,
                maxDate = maxDateD,
                startDate = mCal,
                selectionCallback = {
                    onPickDate(it)
                },
                negativeCallback = {
                    dismissDialog()
                },
            )
        )
    }

    /**
     * add first half after select from drop down
     */
    fun firstHalfAddToShift() {
        // Uses the row id and position stored by ShiftFirstHalfDropDownCallback, so that callback
        // must run first. Only the first-half fields, shiftCode and shiftCodeTitle, change.
        shiftListLiveData.asMutable().value = shiftListLiveData.value?.map { item ->
            if (item.id == selectShift.value) {
                item.copy(
                    shiftCodeTitle = markListLiveData.value?.get(oldItemCheckedPosition)?.leaveName
                        ?: ""
                    ,shiftCode = markListLiveData.value?.get(oldItemCheckedPosition)?.leaveCode
                    ?: ""
                    ,isSelectShift = item.isSelectShift
                )
            } else {
                item
            }
        }
    }

    /**
     * add second half after select from drop down
     */
    fun secondHalfAddToShift() {
        // Uses the values stored by ShiftSecondHalfDropDownCallback and changes only weekOffType
        // and weekOffTypeTitle.
        shiftListLiveData.asMutable().value = shiftListLiveData.value?.map { item ->
            if (item.id == selectShiftPos2.value) {
                item.copy(
                    weekOffTypeTitle = markListLiveData.value?.get(selectShiftPos)?.leaveName
                        ?: ""
                    ,weekOffType = markListLiveData.value?.get(selectShiftPos)?.leaveCode
                    ?: ""
                    ,isSelectShift = item.isSelectShift

                )
            } else {
                item
            }
        }
    }

    fun teamAttendanceStatusShifts() {
        viewModelScope.launch {
            showProgress()
            // dismissDialog at the end runs whether or not the request succeeded.
            val response = teamUseCase.teamMarkAttendanceShiftList()
            if (response.succeeded) {
                // This fixed entry goes ahead of the server entries so that it is always index 0,
                // the default for both halves.
                val firstShift = ShiftDetailIMarkAttendanceItem(
                    0,
                    "",
                    "",
                    true,
                    "NN",
                    "None",
                    true,
                    true,
                    0.0
                )

                val list: List<ShiftDetailIMarkAttendanceItem>? =
                    response.data?.sortedBy {
                        it.leaveName.lowercase(Locale.getDefault())
                    }
                val mutableList = mutableListOf(firstShift)
                if (list != null) {
                    mutableList.addAll(list)
                }
                markListLiveData.asMutable().value = mutableList

                // The mark list is now non-empty, so the rows are built. The map then sets both
                // halves of each row to entry 0 and keeps each row's box.
                getAllDates()
                shiftListLiveData.asMutable().value = shiftListLiveData.value?.map { item ->
                    item.copy(
                       weekOffTypeTitle = markListLiveData.value.orEmpty()[0].leaveName
                        ,weekOffType = markListLiveData.value.orEmpty()[0].leaveCode
                        ,shiftCodeTitle = markListLiveData.value.orEmpty()[0].leaveName
                        ,shiftCode = markListLiveData.value.orEmpty()[0].leaveCode
                        ,isSelectShift = item.isSelectShift
                        ,fromMarkAttendance = true
                    )
                }
            }
            dismissDialog()
        }
    }
}
