/*
 * Backs an attendance regularization screen: it finds the employee, loads the project setting,
 * city, zone and work-plan lists, builds a full month calendar from the server's attendance days,
 * loads one day's times for editing and sends the edited rows as one request. Each public method
 * starts its own coroutine in viewModelScope, and they share state through employeeId and the
 * LiveData fields. fetchCurrentUser should run first, because every later request reads
 * employeeId. After a failed submit the server's errors are written back onto the matching rows,
 * and after a successful submit the rows are cleared and a one-off event follows.
 */
package com.ellavia.request.attendance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.inbox.AttendanceItem
import com.ellavia.domain.model.inbox.AttendanceRequestAction
import com.ellavia.domain.model.inbox.City
import com.ellavia.domain.model.more.AttendanceRequest
import com.ellavia.domain.model.more.DaySelection
import com.ellavia.domain.model.request.AllowProject
import com.ellavia.domain.model.wfh.Master
import com.ellavia.domain.model.wfh.RequestMaster
import com.ellavia.domain.model.wfh.WorkPlan
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.usecase.wfh.IWfhUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.getErrorCode
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.handbook.base.RequestBaseVm
import com.ellavia.request.AttendanceRegularizationType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class DalviNexVm(
    private val requestUseCase: IRequestUseCase,
    private val taskUseCase: ITasksUseCase,
    private val wfhUseCase: IWfhUseCase,
    menuUseCase: IMenuUseCase,
    moreUseCase: IMoreUseCase,
    dialogDelegate: DialogViewModelDelegate,
) : RequestBaseVm(moreUseCase, menuUseCase, dialogDelegate) {
    /**
     * Backing list for attendanceItems, which is the same MutableLiveData object, so rows set
     * through attendanceItems are the rows submit reads and rewrites.
     */
    private val _requestList = MutableLiveData<List<AttendanceRegularizationItem>>()
    // the rows to send, as the screen's binding and the time-entry sheet read and set them
    @JvmField val attendanceItems = _requestList
    /**
     * Starts at false, so the non-null assertion in loadTimeEntry always finds a value.
     */
    private val _editTimeEntry = MutableLiveData(false)
    private val _dayConfig = MutableLiveData<List<DayConfig>>()
    private val _submitted = SingleLiveData<Unit>()
    // the screen's and its observer's names: the calendar's days, the loaded day's toggle, the sent event
    val calendarDays: LiveData<List<DayConfig>> get() = _dayConfig
    val editMode: LiveData<Boolean> get() = _editTimeEntry
    val submitEvent: LiveData<Unit> get() = _submitted
    var isAttachmentVisible = false
    /**
     * Stays 0 until fetchCurrentUser resolves, so any request made before then is sent for
     * employee 0.
     */
    var employeeId = 0
    var selectedItem: AttendanceRegularizationItem? = null
    /**
     * Only set to true after the server accepts a submit.
     */
    var submitted = false
    var showComment = false
    var workPlan: WorkPlan? = null
    var allowProject: AllowProject? = null


    var cityList: List<City> = emptyList()
    var zoneList: List<Master> = emptyList()

    /**
     * A failed or empty result keeps the previous allowProject, and the current month's calendar
     * and the master lists are requested either way.
     */
    fun checkProjectSetting() {
        viewModelScope.launch {
            val result = requestUseCase.allowProjectInOnDuty(employeeId)
            if (result.succeeded) {
                result.data?.let { allowProject = it }
            }
            val current = DateTime()
            getCalendarInfo(current)
            fetchMasterList()
        }
    }

    fun fetchCurrentUser(employeeId: Int) {
        viewModelScope.launch {
            // An id of -1 stands for the signed-in user, and a missing user id falls back to 0.
            this@DalviNexVm.employeeId = if (employeeId == -1) {
                taskUseCase.getCurrentUser().data?.employeeId ?: 0
            } else {
                employeeId
            }
            // Runs only after employeeId is assigned, so both follow-up calls use the resolved id.
            fetchMasterList()
            checkProjectSetting()
        }
    }

    fun fetchMasterList() {
        viewModelScope.launch {
            // The three results are read one after another, and each is applied only if it
            // succeeded, so one failure does not block the other two lists.
            val cityTask = wfhUseCase.getCities()
            val zoneTask = wfhUseCase.fetchMasterList(RequestMaster())
            val workPlanTask = wfhUseCase.getWorkPlan(employeeId)

            if (zoneTask.succeeded) {
                // A successful result with no data clears the list rather than keeping the old
                // one.
                zoneList = zoneTask.data.orEmpty()
            }
            if (cityTask.succeeded) {
                cityList = cityTask.data.orEmpty()
            }

            if (workPlanTask.succeeded) {
                workPlanTask.data?.let { workPlan = it }
            }
        }
    }

    fun getCalendarInfo(selectedDate: DateTime) {
        viewModelScope.launch {
            showProgress()
            val result = requestUseCase.getOfficeAttendance(
                AttendanceRequest(
                    selectedDate.year,
                    selectedDate.monthOfYear,
                    employeeId
                )
            )
            if (result.succeeded) {
                dismissDialog()
                val data = ArrayList<DayConfig>()
                result.data?.forEach {
                    // Half stays Half, AbsentDay becomes AbsentDayBorder and AvailableDay becomes
                    // None; any other day type passes through unchanged.
                    val selection = it.dayType.let { item ->
                        when (item) {
                            DaySelection.Half -> DaySelection.Half
                            DaySelection.AbsentDay -> DaySelection.AbsentDayBorder
                            DaySelection.AvailableDay -> DaySelection.None
                            else -> {
                                it.dayType
                            }
                        }
                    }
                    data.add(
                        DayConfig(
                            it.attendanceDate,
                            action = selection,
                        )
                    )
                }
                // Midnight on the first of the month, so a 15:40 time on the 20th still starts the
                // walk at day 1.
                var dateTime: DateTime = selectedDate.dayOfMonth().withMinimumValue().withTimeAtStartOfDay()
                // Midnight of the day after the month's last day makes the loop include the last
                // day, for example 1 to 30 June for a June date, which gives 30 entries.
                val endDate: DateTime = selectedDate.dayOfMonth().withMaximumValue().withTimeAtStartOfDay().plusDays(1)
                val networkDateTimeList = ArrayList<DayConfig>()
                var index = 0
                // Walk every day of the month, taking the server's entry where the dates match
                while (dateTime.isBefore(endDate)) {
                    // The match advances through the server's days in order, so they must be in
                    // ascending date order with at most one per date. An entry that never matches
                    // holds the index, so the server's later entries are not used.
                    if (index < data.size && DateTimeUtil.isSameCalendarDate(
                            dateTime,
                            data[index].dateTime
                        )
                    ) {
                        networkDateTimeList.add(data[index])
                        index++
                    } else {
                        // A filler day for dates the server did not return. Its second argument is
                        // true for today and earlier days and false for future days.
                        networkDateTimeList.add(
                            DayConfig(
                                dateTime,
                                dateTime.isBefore(DateTime().withTimeAtStartOfDay().plusDays(1))
                            )
                        )
                    }
                    dateTime = dateTime.plusDays(1)
                }
                _dayConfig.asMutable().postValue(networkDateTimeList)
            } else {
                dismissDialog()
                postMessage(result.errorMsg)
            }
        }
    }

    /**
     * Only reads the flag that decides whether the comment field is shown, and changes no
     * LiveData.
     */
    fun initialize() {
        viewModelScope.launch {
            requestUseCase.isShowCommentInAR().also {
                showComment = it
            }
        }
    }

    fun loadTimeEntry(selectedDate: DateTime) {
        viewModelScope.launch {
            showProgress()
            val result = requestUseCase.dayWiseAttendance(employeeId.toString(), selectedDate)
            if (result.succeeded) {
                // Only the first returned entry is used, and an empty result posts nothing and
                // leaves the edit flag unchanged.
                val dayWiseAttendanceItem = result.data?.firstOrNull()
                if (dayWiseAttendanceItem != null) {
                    selectedItem = AttendanceRegularizationItem(
                        dayWiseAttendance = dayWiseAttendanceItem,
                        attendanceRegularizationType = AttendanceRegularizationType.BOTH,
                        selected = dayWiseAttendanceItem.getDaySelection() != DaySelection.None,
                        comment = ""
                    )
                    // The flag flips instead of being set, so each successful load posts a value
                    // different from the previous one: false then true, then false on the next
                    // load.
                    _editTimeEntry.postValue(!_editTimeEntry.value!!)
                }
            } else if (result.getErrorCode == "204") {
                postDefaultValidationError(R.string.not_assigned)
            } else {
                postMessage(result.errorMsg)
            }
            // Runs after every branch, so the progress shown above is always dismissed.
            dismissDialog()
        }
    }

    fun submit() {
        viewModelScope.launch {
            // Dates missing from a row default to now. Times are split on ":", so "09:30" gives
            // hours "09" and minutes "30", and a time without a colon leaves minutes empty.
            val list = (_requestList.value ?: arrayListOf()).mapIndexed { index, attendanceRegularizationItem ->
                val fromDate = attendanceRegularizationItem.dayWiseAttendance?.fromDate ?: DateTime()
                val fromDateString = DateTimeUtil.formatDate(fromDate, "yyyy-MM-dd")
                val toDate = attendanceRegularizationItem.dayWiseAttendance?.toDate ?: DateTime()
                val toDateString = DateTimeUtil.formatDate(toDate, "yyyy-MM-dd")
                val checkInTimeSplit = attendanceRegularizationItem.dayWiseAttendance?.checkInTime?.split(":") ?: listOf()
                val checkOutTimeSplit = attendanceRegularizationItem.dayWiseAttendance?.checkOutTime?.split(":") ?: listOf()
                val attendanceDate = attendanceRegularizationItem.dayWiseAttendance?.attendanceDate ?: DateTime()
                val attendanceDateString = DateTimeUtil.formatDate(attendanceDate, "yyyy-MM-dd")

                AttendanceItem(
                    inDate = fromDateString,
                    timeIn = fromDateString + "T" + attendanceRegularizationItem.dayWiseAttendance?.checkInTime,
                    inTimeHours = checkInTimeSplit.firstOrNull() ?: "",
                    inTimeMintues = if (checkInTimeSplit.size > 1) checkInTimeSplit[1] else "",
                    attendanceRegularizationType = attendanceRegularizationItem.attendanceRegularizationType.ordinal + 1,
                    outDate = toDateString,
                    timeout = toDateString + "T" + attendanceRegularizationItem.dayWiseAttendance?.checkOutTime,
                    outTimeHours = checkOutTimeSplit.firstOrNull() ?: "",
                    outTimeMintues = if (checkOutTimeSplit.size > 1) checkOutTimeSplit[1] else "",
                    attendanceRemarks = attendanceRegularizationItem.comment,
                    attendanceDate = attendanceDateString,
                    rowId = index + 1,
                    workplaceId = attendanceRegularizationItem.workplaceId ?: 0,
                    officeId = attendanceRegularizationItem.officeId,
                    cityCode = attendanceRegularizationItem.cityCode,
                    uploadedFileName = attendanceRegularizationItem.fileName,
                    uploadedFilePath = attendanceRegularizationItem.filePath
                )
            }
            val action = AttendanceRequestAction(employeeId = employeeId, requestDetails = list)
            val result = requestUseCase.getDalviNexRegularization(action)
            if (result.succeeded) {
                dismissDialog()
                // A success with no payload ends here, after the dialog has been dismissed.
                val data = result.data ?: return@launch
                // The server's message is posted whether the request was accepted or rejected.
                postErrorMessage(data.message, data.validationType)
                if (!data.success) {
                    val errorMessages = data.errorMessageModel
                    // Each row takes the error whose rowId equals its position plus one. For
                    // example, an error with rowId 2 lands on the second row, and rows without an
                    // error are kept as they were, including any earlier error.
                    val updatedList = _requestList.value.orEmpty().mapIndexed { index, entry ->
                        val errorMsg = errorMessages.firstOrNull { it.rowId == index + 1 }?.errorMessage ?: ""

                        if (errorMsg.isNotEmpty()) {
                            entry.copy(error = errorMsg)
                        } else {
                            entry
                        }
                    }

                    _requestList.asMutable().postValue(updatedList)
                } else {
                    submitted = true

                    // The emptied list is posted before the pause, so the rows clear two seconds
                    // before the submit event fires.
                    _requestList.asMutable().postValue(listOf())

                    // If viewModelScope is cancelled during this wait, the submit event is never
                    // posted.
                    delay(2000)

                    _submitted.asMutable().postValue(Unit)
                }
            } else {
                // A failed call posts the use case's error text and leaves the rows untouched.
                dismissDialog()
                postMessage(result.errorMsg)
            }
        }
    }

}
