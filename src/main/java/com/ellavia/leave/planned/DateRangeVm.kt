/*
 * Holds the state of a filter form with two dates, picked through a date-picker dialog, and a set
 * of leave types, picked through a multi-choice list. Both dialogs open through showDialog. Their
 * callbacks write the chosen values into plain fields and LiveData text. A coroutine started at
 * construction rereads that state every second to set submitEnabled and errorMessage. The loop
 * runs in viewModelScope, so it ends when the view model is cleared.
 */
package com.ellavia.leave.planned

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.more.LeaveType
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.formatDate
import com.ellavia.essentials.ext.parseDate
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Days

class DateRangeVm(private val dialogDelegate: DialogViewModelDelegate) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate {

    var fromDate: DateTime? = null
    var toDate: DateTime? = null
    /**
     * Epoch milliseconds of the picked dates as the picker passed them; they stay 0 until a date
     * is chosen.
     */
    var fromDateMillis = 0L
    var toDateMillis = 0L
    val fromDateText: MutableLiveData<String> = MutableLiveData("")
    val toDateText: MutableLiveData<String> = MutableLiveData("")
    val submitEnabled = MutableLiveData(false)
    /**
     * Holds a string resource id, not text; the empty-string resource means there is no error.
     */
    val errorMessage = MutableLiveData(com.ellavia.android.R.string.empty)
    var leaveTypes: List<LeaveType> = arrayListOf()
    val selectedTypesText = MutableLiveData("")
    /**
     * Labels shown in the type dialog; a checked position is used as an index into leaveTypes, so
     * both lists must keep the same order.
     */
    var leaveTypeItems = arrayListOf<String>()
    val leaveTypeSelected = MutableLiveData(false)
    var selectedLeaveTypes: List<LeaveType> = arrayListOf()


    init {
        // Re-evaluates the form state once per second.
        viewModelScope.launch {
            while (isActive) {
                delay(1000)
                // A null text counts as filled, since only an empty string fails this check. If
                // either date text is empty, submit depends only on a leave type being selected.
                submitEnabled.value = if ((fromDateText.value?.isEmpty() != true &&
                            toDateText.value?.isEmpty() != true)
                ) {
                    // errorMessage changes only inside this branch, so it keeps its last value
                    // while a date is missing.
                    if (fromDate != null && toDate != null) {
                        // For example, a gap of 90 days passes and 91 days fails the limit below.
                        // The order check runs first, so a negative count never reaches the 90-day
                        // rule.
                        val days = Days.daysBetween(fromDate, toDate).days
                        if (toDate?.isBefore(fromDate) == true) {
                            errorMessage.value = R.string.date_error
                            false
                        } else if (days > 90) {
                            errorMessage.value = R.string.date_duration_error_msg
                            false
                        } else {
                            errorMessage.value = com.ellavia.android.R.string.empty
                            true
                        }
                    } else false
                } else (leaveTypeSelected.value == true && selectedLeaveTypes.isNotEmpty())
            }
        }
    }

    fun showDatePicker(calenderType: CalenderTypeWidget) {
        // An empty field falls back to today, formatted and parsed back with the same pattern, so
        // both paths give a day-precision DateTime.
        val fromDateString =
            (fromDateText.value ?: "").ifEmpty { DateTimeUtil.formatDate(DateTime(), CAL_DATE_FORMAT) }
        val toDateString =
            (toDateText.value ?: "").ifEmpty { DateTimeUtil.formatDate(DateTime(), CAL_DATE_FORMAT) }

        val date: DateTime?
        if (calenderType == CalenderTypeWidget.FROM_DATE) {
            // The picker opens one day after the current value.
            date = parseDate(fromDateString, CAL_DATE_FORMAT).plusDays(1)
        } else {
            date = parseDate(toDateString, CAL_DATE_FORMAT).plusDays(1)

        }
        // Selectable dates run from 150 days before now to 90 days after it.
        val lastDate = DateTime().plusDays(90)
        val firstDate = DateTime().minusDays(150)
        showDialog(
            DialogConfig.DatePicker(
                startDate = date,
                selectionCallback = { selectedDate ->
                    val selectedDateModel = formatDate(DateTime(selectedDate), CAL_DATE_FORMAT)
                    if (calenderType == CalenderTypeWidget.FROM_DATE) {
                        val string = selectedDateModel
                        fromDateText.value = string
                        fromDate = DateTime(selectedDate)
                        fromDateMillis = selectedDate
                    } else {
                        val string = selectedDateModel
                        toDateText.value = string
                        toDate = DateTime(selectedDate)
                        toDateMillis = selectedDate
                    }
                    dismissDialog()
                },
                negativeCallback = {
                    dismissDialog()
                },
                maxDate = lastDate,
                minDate = firstDate
            )
        )
    }


    fun showTypes() {
        val items =
            selectedLeaveTypes.mapTo(arrayListOf()) { leaveTypes.indexOf(it) }
        showDialog(
            DialogConfig.MultiChoiceList(
                titleStringRes = R.string.select_leave_type,
                items = leaveTypeItems,
                initialSelection = items.toIntArray(),
                selectionCallback = { position ->
                    val builder = StringBuilder()
                    if (position.size == 1) {
                        // One pick shows just its name. Several picks append "name, " each, so
                        // types named Sick and Annual give "Sick, Annual, ". An empty pick takes
                        // the other branch and leaves an empty list and empty text.
                        selectedLeaveTypes = listOf(leaveTypes[position[0]])
                        builder.append(leaveTypes[position[0]].leaveName)
                        builder.toString().trim().toString()
                    } else {
                        val selectedList = arrayListOf<LeaveType>()
                        for (i in position.indices) {
                            selectedList.add(leaveTypes[position[i]])
                            builder.append(leaveTypes[position[i]].leaveName + ", ")
                            builder.toString().trim().toString()
                        }
                        selectedLeaveTypes = selectedList
                    }
                    selectedTypesText.value = builder.toString()
                },
            )
        )
    }

    companion object {
        /**
         * Day, short month name and four-digit year; the same pattern formats and parses, so
         * displayed text round-trips through showDatePicker.
         */
        private const val CAL_DATE_FORMAT = "dd MMM yyyy"
    }
}
