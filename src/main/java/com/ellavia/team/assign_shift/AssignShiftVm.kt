/*
 * Holds the state of a form that assigns a shift and a weekly off to each day of a date range.
 * fromDate and toDate drive populateDateRows, which rebuilds shiftItems as one row per day. The
 * date picker callback checks the range and rebuilds the rows. The two dropdown callbacks write
 * the chosen shift or weekly off back into the one row whose id matches. shiftDetails supplies the
 * shift choices, and a loop started in init recomputes isSubmitEnabled every 500 ms while
 * viewModelScope is active.
 */
package com.ellavia.team.assign_shift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.domain.model.AssignShiftItem
import com.ellavia.domain.model.ShiftDetailItem
import com.ellavia.domain.usecase.team.ITeamUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.widget.calendar.CalenderType
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.Calendar
import java.util.Date

/**
 * Dialog calls such as showDialog and dismissDialog go to dialogDelegate through Kotlin interface
 * delegation.
 */
class AssignShiftVm(
    val teamUseCase: ITeamUseCase,
    val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    @JvmField val shiftItems: MutableLiveData<List<AssignShiftItem>?> = MutableLiveData()

    val shiftDetails: MutableLiveData<List<ShiftDetailItem>?> =
        MutableLiveData()

    /**
     * Index in weeklyOffOptions of the last weekly-off label picked; it is -1 until a pick is
     * made.
     */
    var weeklyOffIndex = -1

    /**
     * Index in shiftDetails of the last shift name picked, written by ShiftDropDownCallback and
     * read by applySelectedShift; it is -1 before any pick or when the name is not found.
     */
    var shiftIndex = -1

    /**
     * Id of the row that applySelectedShift updates.
     */
    val selectedShiftId = MutableLiveData("")

    @JvmField val fromDateText = MutableLiveData("")

    @JvmField val toDateText = MutableLiveData("")

    @JvmField val isSubmitEnabled = MutableLiveData(false)

    @JvmField val isShiftDropDownEnabled = MutableLiveData(false)

    val isShiftSelected = MutableLiveData(false)

    /**
     * R.string.empty means there is no error, and the submit loop enables submission only while
     * this holds.
     */
    @JvmField val errorMessageRes = MutableLiveData(R.string.empty)

    var fromDate: DateTime = DateTime()

    var toDate: DateTime = DateTime()

    @JvmField var weeklyOffPending = MutableLiveData<List<Int>>()

    /**
     * Each pair holds the code stored on a row and the label shown in the dropdown; entry 0 is the
     * default given to new rows.
     */
    var weeklyOffOptions: MutableList<Pair<String, String>> = mutableListOf(
        Pair("N", "None"),
        Pair("WO", "Full day"),
        Pair("FW", "First half"),
        Pair("SW", "Second half")
    )

    /**
     * Builds a new list in which only the row whose id equals selectedShiftId gets the shift name
     * and code found at shiftIndex. Other rows stay as they were, and assigning a new list lets
     * observers of shiftItems see the change.
     */
    fun applySelectedShift() {
        shiftItems.asMutable().value = shiftItems.value?.map {
            if (it.id == selectedShiftId.value) {
                val shiftName =
                    shiftDetails.value?.get(shiftIndex)?.shiftNameValue ?: ""
                val shiftCode =
                    shiftDetails.value?.get(shiftIndex)?.shiftCode ?: ""
                it.copy(
                    shiftCodeTitle = shiftName,
                    shiftCode = shiftCode,
                    isSelectShift = it.isSelectShift
                )
            } else {
                it
            }
        }
    }

    init {
        // The default range is the current month, so a run on 15/03 gives 01/03 to 31/03, each
        // keeping the current time of day. The dates must be set before populateDateRows, which
        // reads them.
        fromDate = DateTime().withDayOfMonth(1)
        toDate = DateTime().plusMonths(1).withDayOfMonth(1).minusDays(1)

        fromDateText.value = DateTimeUtil.formatDate(fromDate, "dd/MM/yyyy")
        toDateText.value = DateTimeUtil.formatDate(toDate, "dd/MM/yyyy")
        populateDateRows()

        shiftItems.asMutable().value = shiftItems.value?.map {
            it.copy(
                weekOffTypeTitle = weeklyOffOptions[0].second,
                weekOffType = weeklyOffOptions[0].first,
                isSelectShift = it.isSelectShift
            )
        }

        // Re-evaluates whether the form can be submitted every half second.
        viewModelScope.launch {
            while (isActive) {
                delay(500L)
                // Only rows with selectShiftCheck set to true count. Submission needs at least one
                // such row, every such row must pass validate, and there must be no date error.
                isSubmitEnabled.value = errorMessageRes.value == R.string.empty &&
                        ((shiftItems.value ?: emptyList()).filter {
                            it.selectShiftCheck.value == true
                        }.let {
                            it.isNotEmpty() && it.all { it.validate() }
                        })
            }
        }
    }

    /**
     * Creates one row per calendar day from fromDate to toDate inclusive, each with a display
     * title, an ISO date and the first weekly-off option. The result replaces all existing rows
     * along with their edits.
     */
    fun populateDateRows() {

        val calendar1 = Calendar.getInstance()
        calendar1.time = Date(fromDate.millis)
        val calendar2 = Calendar.getInstance()
        // The end point is one millisecond past toDate, so a step landing exactly at toDate's time
        // still counts as before it.
        calendar2.timeInMillis = Date(toDate.millis).time + 1L

        var days = emptyList<AssignShiftItem>()
        // The same-day test keeps the last day when toDate's time of day is earlier than
        // fromDate's. For example, from 01/03 15:00 to 03/03 09:00, the step at 03/03 15:00 is not
        // before the end but falls on its day, which gives three rows.
        while (calendar1.before(calendar2) ||
            (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                    calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                    calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH))
        ) {
            days = days.plus(
                AssignShiftItem(
                    attendanceDateTitle = "${
                        DateTimeUtil.formatDate(
                            DateTime(
                                calendar1.time
                            ), "dd/MM/yyyy"
                        )
                    } (${
                        DateTimeUtil.formatDate(
                            DateTime(
                                calendar1.time
                            ), "EEEE"
                        )
                    })",
                    attendanceDate = DateTimeUtil.formatDate(
                        DateTime(
                            calendar1.time
                        ), "yyyy-MM-dd"
                    ),
                    weekOffTypeTitle = weeklyOffOptions[0].second,
                    weekOffType = weeklyOffOptions[0].first
                )
            )
            calendar1.add(Calendar.DAY_OF_MONTH, 1)
        }
        // A range longer than 31 days posts a warning and leaves the list empty instead of
        // building rows.
        if (days.size > 31) {
            postMessageResource(com.ellavia.domain.R.string.date_range_warning)
            days = emptyList()
        }
        shiftItems.asMutable().value = days
    }

    /**
     * Opens a date picker limited to 90 days before and 150 days after now, starting at the
     * current from or to date.
     */
    fun showDatePicker(dateType: CalenderType) {
        val date = if (dateType == CalenderType.FROM_DATE) fromDate else toDate
        val maxDate = DateTime().plusDays(150)
        val minDate = DateTime().minusDays(90)
        val dpConfig = DialogConfig.DatePicker(
            minDate = minDate,
            maxDate = maxDate,
            startDate = date,
            selectionCallback = { millis: Long ->
                if (dateType == CalenderType.FROM_DATE) {
                    fromDate = DateTime(millis)
                    fromDateText.value =
                        DateTimeUtil.formatDate(fromDate, "dd/MM/yyyy")
                } else {
                    toDate = DateTime(millis)
                    toDateText.value =
                        DateTimeUtil.formatDate(toDate, "dd/MM/yyyy")
                }
                if (DateTimeUtil.isSameDate(
                        fromDate,
                        toDate
                    ).not() && toDate.isBefore(fromDate)
                ) {
                    // An end date on an earlier day than the start sets the error and keeps the
                    // old rows; a start and end on the same day pass.
                    errorMessageRes.value = com.ellavia.domain.R.string.date_error_msg
                } else {
                    // A valid range clears the error and rebuilds every row, dropping edits made
                    // to the previous rows.
                    errorMessageRes.value = R.string.empty
                    populateDateRows()
                }
                dismissDialog()
            },
            negativeCallback = {
                dismissDialog()
            }
        )
        showDialog(dpConfig)
    }

    /**
     * Offers the shift names in shiftDetails order. The callback receives the row id and whether
     * the pick is only stored or applied at once.
     */
    fun showShiftsDropDown(id: String, isSelected: Boolean) = showDialog(
        DialogConfig.SearchableDialog(
            com.ellavia.domain.R.string.shift, list = shiftDetails.value.orEmpty().map { it.shiftNameValue },
            selectionCallback = ShiftDropDownCallback(this, id, isSelected)
        )
    )

    /**
     * Offers the weekly-off labels, and the callback maps the chosen label back to its code for
     * the row with this id.
     */
    fun showWeeklyOffDropDown(id: String) = showDialog(
        DialogConfig.SearchableDialog(
            com.ellavia.domain.R.string.attendance_weekly_off, list = weeklyOffOptions.map { it.second },
            selectionCallback = WeeklyOffDropDownCallback(this, id)
        )
    )
}
