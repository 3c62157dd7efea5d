/*
 * Backs a screen for viewing and submitting a one-day attendance correction, which can be tied to
 * a leave type. init fills the date and time fields from a DayWise record and resolves the
 * employee id. It then checks whether deduction is allowed, loads leave types only when it is, and
 * fetches the balance limit. The picker dialogs write their choices back into the LiveData fields
 * and the millis properties, and submit builds a MineRiaAction from those fields. submit,
 * fetchBalanceLimit and leaveTypes read the lateinit dayWise, so init must run before any of them.
 */
package com.ellavia.mineRia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.helpdesk.RequestBalanceParam
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.domain.model.more.DayWise
import com.ellavia.domain.model.more.LeaveType
import com.ellavia.domain.model.request.LimitBalance
import com.ellavia.domain.model.request.MineRiaAction
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getErrorMsg
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.widget.calendar.CalenderType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Members of DialogViewModelDelegate are implemented by forwarding to dialogDelegate.
 */
class InfoMineRiaVm(
    private val requestUseCase: IRequestUseCase,
    private val taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dayWise: DayWise
    /**
     * init and the date picker both set these millis values, and submit reads them. A null value
     * makes formatDateTime fall back to dayWise.attendanceDate.
     */
    var fromDateMillis: Long? = null
    var toDateMillis: Long? = null
    private var selectedLeaveType: LeaveType? = null
    /**
     * Starts at 0 and is replaced inside the init coroutine before fetchBalanceLimit is launched.
     */
    private var employeeId = DEFAULT_VALUE

    val fromDateText = MutableLiveData("")
    val checkInText = MutableLiveData("")
    val toDateText = MutableLiveData("")
    val checkOutText = MutableLiveData("")
    val reasonText = MutableLiveData("")
    /**
     * 0 minus 1 gives -1, meaning no leave type is chosen.
     */
    val leaveTypeIndexLive = MutableLiveData(DEFAULT_VALUE.minus(1))
    val submitSuccess = SingleLiveData<Boolean?>()
    val isDatePickerOpen = MutableLiveData(false)
    val canEdit = MutableLiveData(false)

    val leaveTypeText = MutableLiveData("")
    private var leaveTypes: List<LeaveType> = mutableListOf()
    val leaveTypeNames = MutableLiveData<List<String>>()
    /**
     * Passed to the searchable dialog as selectedPos; -1 means nothing is preselected.
     */
    private var selectedLeaveIndex = -1

    // Header Info
    val isDeductionAllowed = MutableLiveData(false)
    val balanceLimit = SingleLiveData<LimitBalance?>()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun showDatePicker(calenderType: CalenderType) {
        val currentText = if (calenderType == CalenderType.FROM_DATE) {
            fromDateText.value
        } else {
            toDateText.value
        }.orEmpty()

        // The picker starts one day after the date currently shown in the field. A null parse
        // result leaves startDate null.
        val initialDate = DateTimeUtil.parseDate(currentText, "dd MMM yyyy")?.plusDays(1)
        // The window is fixed when the picker opens and runs from 90 days back to 150 days ahead.
        val maxDate = DateTime().plusDays(150)
        val minDate = DateTime().minusDays(90)

        showDialog(
            DialogConfig.DatePicker(
                minDate = minDate,
                maxDate = maxDate,
                startDate = initialDate,
                selectionCallback = { millis ->
                    val dateText = DateTimeUtil.formatDate(DateTime(millis), "dd MMM yyyy")
                    isDatePickerOpen.value = false
                    if (calenderType == CalenderType.FROM_DATE) {
                        // The millis are kept next to the text so that submit can use the picked
                        // day without parsing the text again.
                        fromDateMillis = millis
                        fromDateText.value = dateText
                    } else {
                        toDateMillis = millis
                        toDateText.value = dateText
                    }
                    dismissDialog()
                },
                negativeCallback = {
                    dismissDialog()

                }
            )
        )
    }

    fun showTimePicker(calenderType: CalenderType) {
        val currentText = if (calenderType == CalenderType.CHECK_IN)
            checkInText.value
        else
            checkOutText.value

        // The time text must hold hour and minute separated by a colon, so "09:30" gives hour 9
        // and minute 30. An empty value or one without a colon makes the index or toInt throw.
        val listTime = currentText.orEmpty().split(":")
        val hour = listTime[0].toInt()
        val minute = listTime[1].toInt()

        showDialog(
            DialogConfig.TimePicker(
                hour = hour,
                min = minute,
                titleStringRes = R.string.select_time,
                selectionCallback = {
                    if (calenderType == CalenderType.CHECK_IN) {
                        checkInText.value = it
                    } else {
                        checkOutText.value = it
                    }
                    dismissDialog()
                },
                negativeCallback = {
                    dismissDialog()
                }
            )
        )
    }

    /**
     * The dialog lists leave names, and the chosen name is mapped back by indexOf. If two names
     * are the same, the first match wins. leaveTypeNames is built from leaveTypes, so the same
     * index finds the matching display text.
     */
    fun showTypes() {

        showDialog(
            DialogConfig.SearchableDialog(
                R.string.select_leave_type,
                list = ArrayList(leaveTypes.map { it.leaveName }),
                selectedPos = selectedLeaveIndex,
                selectionCallback = { data ->
                    selectedLeaveIndex =
                        leaveTypes.map { it.leaveName }.indexOf(data)
                    selectedLeaveType = leaveTypes[selectedLeaveIndex]
                    leaveTypeText.value =
                        leaveTypeNames.asMutable().value?.get(selectedLeaveIndex).orEmpty()
                })
        )

    }

    /**
     * Reorders the arguments and hands them to the three-argument init.
     */
    fun init(info: DayWise, empId: Int, showComment: Boolean) = init(empId, showComment, info)

    fun init(
        initialEmployeeId: Int,
        initialCanEdit: Boolean,
        initialDayWise: DayWise
    ) {
        dayWise = initialDayWise
        viewModelScope.launch {
            // An id of -1 means the current user's id is looked up. If the lookup gives no data,
            // the id becomes 0.
            val resolvedEmployeeId = if (initialEmployeeId != -1) {
                initialEmployeeId
            } else {
                taskUseCase.getCurrentUser().getData()?.employeeId ?: DEFAULT_VALUE
            }
            employeeId = resolvedEmployeeId
            canEdit.value = initialCanEdit
            fromDateText.value = DateTimeUtil.formatDate(initialDayWise.inDate, "dd MMM yyyy")
            toDateText.value = DateTimeUtil.formatDate(initialDayWise.outdate, "dd MMM yyyy")
            checkInText.value = initialDayWise.checkInTime
            checkOutText.value = initialDayWise.checkOutTime

            toDateMillis = initialDayWise.outdate.millis
            fromDateMillis = initialDayWise.inDate.millis

            // Fetch Header Data with dayWise.employeeId
            val deductionResult = requestUseCase.isMineRiaDeductionAllowed(initialDayWise.employeeId)
            if (deductionResult.getSucceeded()) {
                deductionResult.getData()?.let { allowed ->
                    isDeductionAllowed.value = allowed
                    // leaveTypes runs in its own coroutine, so it proceeds alongside
                    // fetchBalanceLimit.
                    if (allowed) leaveTypes()
                }
            }
            // Runs whether the deduction check succeeded or not.
            fetchBalanceLimit()
        }
    }

    private fun fetchBalanceLimit() {
        viewModelScope.launch {
            val date = DateTimeUtil.formatDate(dayWise.inDate, "yyyy-MM-dd")
            // The balance is always requested as a short-leave type for the inDate, formatted as
            // yyyy-MM-dd.
            val params = RequestBalanceParam(
                requestType = InboxRequestType.SHORT_LEAVE.id,
                employeeId = employeeId,
                requestDate = date
            )
            val response = requestUseCase.getBalanceLimit(params)
            if (response.getSucceeded()) {
                response.getData()?.let {
                    balanceLimit.asMutable().value = it
                }

            }
        }
    }
    /**
     * If the request fails, the earlier list and names stay as they were. dismissDialog is called
     * in both cases.
     */
    private fun leaveTypes() {
        viewModelScope.launch {
            val result = requestUseCase.getMineRiaTypes(dayWise.employeeId)
            if (result.getSucceeded()) {
                result.getData()?.let {
                    leaveTypes = it
                }

                // The names are rebuilt from leaveTypes so their indexes match the ones showTypes
                // uses.
                leaveTypeNames.asMutable().value = leaveTypes.map { it.leaveName }
            }
            dismissDialog()
        }
    }

    fun submit() {
        viewModelScope.launch {
            showProgress()

            // The from and to values each join a picked date with the text from a time field.
            // applyLeaveId is null when no leave type was chosen.
            val action = MineRiaAction(
                employeeId = dayWise.employeeId,
                attendanceDate = DateTimeUtil.formatDate(dayWise.attendanceDate, "yyyy-MM-dd"),
                fromTime = formatDateTime(fromDateMillis, checkInText.value),
                toTime = formatDateTime(toDateMillis, checkOutText.value),
                remarks = reasonText.value.toString(),
                applyLeaveId = selectedLeaveType?.leaveId
            )

            val result = requestUseCase.mineRiaAction(action)

            when {
                result.getSucceeded() -> {
                    result.getData()?.let { response ->
                        dismissDialog()
                        // The server message is posted whether or not response.success is true.
                        // Only success goes on to set submitSuccess.
                        postErrorMessage(
                            response.message, response.validationType
                        )
                        if (response.success) {
                            // submitSuccess becomes true 2000 ms after the message is posted.
                            delay(2000)
                            submitSuccess.asMutable().value = true
                        }
                    }

                }

                else -> {
                    // A call that did not succeed closes the dialog and shows the error text from
                    // the result.
                    dismissDialog()
                    postMessage(result.getErrorMsg())
                }
            }
        }
    }

    /**
     * Builds values like "yyyy-MM-ddT09:30" from a day and a time text. With null millis it uses
     * dayWise.attendanceDate as the day.
     */
    private fun formatDateTime(dateMillis: Long?, time: String?): String {
        return if (dateMillis != null) {
            DateTimeUtil.formatDate(DateTime(dateMillis), "yyyy-MM-dd") + "T" + time

        } else {
            DateTimeUtil.formatDate(dayWise.attendanceDate, "yyyy-MM-dd") + "T" + time

        }

    }
}
