/*
 * Holds the state of an attendance regularization sheet (dates, check-in and check-out times,
 * comment, work plan, location and an uploaded document) in LiveData the sheet binds to. init must
 * run first. In one coroutine it resolves the employee, copies the item's values into the fields,
 * matches its office or city, starts the directory and balance-limit requests and prefills the
 * times. The date and time pickers are shown through the dialog delegate and write their picks
 * back into the fields and into the copied attendance, which buildAttendance later merges with the
 * chosen times. The select listeners write selectedMaster, selectedCity and the selection type
 * straight into this model.
 */
package com.ellavia.request.attendance

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.helpdesk.RequestBalanceParam
import com.ellavia.domain.model.inbox.City
import com.ellavia.domain.model.inbox.DayWiseAttendance
import com.ellavia.domain.model.profile.UploadDocRequest
import com.ellavia.domain.model.request.LimitBalance
import com.ellavia.domain.model.wfh.Master
import com.ellavia.domain.model.wfh.RequestDirectory
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.profile.IProfileUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.usecase.wfh.IWfhUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.parseDate
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.widget.calendar.CalenderType
import com.ellavia.request.AttendanceRegularizationType
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * showDialog, dismissDialog and the other dialog calls are forwarded to dialogDelegate through
 * Kotlin class delegation.
 */
class TimeEntryVm(val requestUseCase: IRequestUseCase,
    val taskUseCase: ITasksUseCase,
    val wfhUseCase: IWfhUseCase,
    val profileUseCase: IProfileUseCase,
    val fileUploadUseCase: IFileUploadUseCase,
    val featureUseCase: SupportedFeatureUseCase,val dialogDelegate: DialogViewModelDelegate) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate {
    /**
     * Set by a name match in the select listeners or by id in selectOfficeAndCity, and cleared by
     * WorkPlanSelectListener when the work plan changes.
     */
    var selectedMaster: Master? = null
    var selectedCity: City? = null
    /**
     * Resolved in init and sent with the directory and balance-limit requests; a current user
     * without an employee id gives 0.
     */
    var employeeId = 0
    /**
     * Read by updateTimeFields: when false, the BOTH type leaves both times empty instead of
     * prefilling shift times.
     */
    var showCheckInCheckOutTime = false
    /**
     * Working copy of the item's attendance; the date picker replaces it with copies holding the
     * picked dates, and buildAttendance adds the times.
     */
    var attendance: DayWiseAttendance? = null
    /**
     * Dates are kept as text in the "dd MMM yyyy" pattern, the same pattern showDatePicker parses
     * back.
     */
    val fromDateLiveData: MutableLiveData<String> = MutableLiveData("")
    /**
     * Times are kept as "hour:minute" text; showTimePicker splits on the colon to reopen the
     * picker at the stored time.
     */
    val checkInTimeLiveData: MutableLiveData<String> = MutableLiveData("")
    val toDateLiveData: MutableLiveData<String> = MutableLiveData("")
    val checkOutTimeLiveData: MutableLiveData<String> = MutableLiveData("")
    val isDatePickerShown = MutableLiveData(false)
    val commentLiveData = MutableLiveData("")
    val placeholderLiveData: MutableLiveData<String> = MutableLiveData("")
    val selectedOfficeIdLiveData = MutableLiveData(-1)
    val regularizationTypeLiveData = MutableLiveData(AttendanceRegularizationType.BOTH)
    /**
     * Number of days after today the date picker allows; the lower bound is fixed at 150 days
     * back.
     */
    val dayRange = 16
    val selectedWorkPlanLiveData: MutableLiveData<String> = MutableLiveData("")
    val selectedLocationLiveData: MutableLiveData<String> = MutableLiveData("")
    val isFileRequiredLiveData = MutableLiveData(false)
    val fileNameLiveData = MutableLiveData("")
    var filePath = ""
    val isSubmitEnabledLiveData = MutableLiveData(false)
    /**
     * Stays 0 until a work plan is picked, then becomes 2 for the first work plan option and 1 for
     * any other. A value of 1 makes location picks match office masters; anything else matches
     * cities.
     */
    val selectionTypeLiveData = MutableLiveData(0)
    /**
     * Lookup lists for location picks, replaced in init with the lists passed in.
     */
    var cities: List<City> = listOf()
    var masters: List<Master> = listOf()
    val isEditableLiveData = MutableLiveData(false)
    /**
     * One-shot event holding the fetched balance limit; it is set only on a successful response
     * that carries data.
     */
    val balanceLimitLiveData = SingleLiveData<LimitBalance>()

    // the sheet's binding reads the fields under its own names
    @JvmField val fromDate = fromDateLiveData
    /**
     * Each alias is the same LiveData object as its source, so a write through either name reaches
     * observers of both.
     */
    @JvmField val toDate = toDateLiveData
    @JvmField val startTime = checkInTimeLiveData
    @JvmField val endTime = checkOutTimeLiveData
    @JvmField val comments = commentLiveData
    @JvmField val commentsVisible = isEditableLiveData
    @JvmField val attendanceRegularizationType = regularizationTypeLiveData
    @JvmField val workPlan = selectedWorkPlanLiveData
    @JvmField val location = selectedLocationLiveData
    @JvmField val visitType = selectionTypeLiveData
    @JvmField val uploadMandatory = isFileRequiredLiveData
    @JvmField val fileName = fileNameLiveData
    // the regularization type's text picked in the sheet's radio group
    @JvmField val selectedAttendanceRegularisationReason = MutableLiveData("")
    // the comment's error message id: -1 before any check, 0 when the comment is valid
    @JvmField val commentsErrorId = MutableLiveData(-1)
    // the work plan and location fields show when a work plan setting applies
    @JvmField val showVisitFields = MutableLiveData(false)
    @JvmField val showNotice = MutableLiveData(false)
    // the sheet's header: the regularization type's text, as the radio group shows it
    @JvmField val headerText = selectedAttendanceRegularisationReason
    // the dates are out of order
    val showDateError = MutableLiveData(false)

    /**
     * Entry points for the sheet's date and time fields; they only forward to the pickers below.
     */
    fun setDate(calenderType: CalenderType) = showDatePicker(calenderType)

    fun setTime(calenderType: CalenderType) = showTimePicker(calenderType)


    /**
     * Preselects the item's stored location. An id of null or 0 is skipped, and so is a null or
     * empty code. When both match, the city runs second, so the location text shows the city name
     * while both selections stay set.
     */
    private fun selectOfficeAndCity(officeId: Int?, cityCode: String?) {
        if (officeId != null && officeId != 0) {
            masters.forEach {
                if (it.officeMasterId == officeId) {
                    selectedMaster = it
                    selectedLocationLiveData.value = it.officeMasterName ?: ""
                }
            }
        }
        if (!cityCode.isNullOrEmpty()) {
            cities.forEach {
                if (it.cityCode == cityCode) {
                    selectedCity = it
                    selectedLocationLiveData.value = it.cityName ?: ""
                }
            }
        }
    }

    /**
     * Returns null when there is no attendance. Otherwise the copy carries the current time texts
     * (for example check-in "09:30" and an empty check-out on a FORGET_OUT sheet) and the dates
     * last picked, since the date picker writes them into attendance.
     */
    fun buildAttendance(): DayWiseAttendance? = attendance?.copy(
        checkInTime = checkInTimeLiveData.value.orEmpty(),
        checkOutTime = checkOutTimeLiveData.value.orEmpty(),
        fromDate = attendance?.fromDate,
        toDate = attendance?.toDate
    )

    fun showDatePicker(calenderType: CalenderType) {
        val dateStr =
            if (calenderType == CalenderType.FROM_DATE) fromDateLiveData.value.orEmpty() else toDateLiveData.value.orEmpty()
        // The picker opens one day after the field's date; when parseDate yields null, no start
        // date is passed.
        val time = dateStr.parseDate("dd MMM yyyy")?.plusDays(1)
        // The allowed range runs from 150 days before now to dayRange days after, both counted
        // from the moment the picker opens.
        val minDate = DateTime().minusDays(150)
        val maxDate = DateTime().plusDays(dayRange)
        showDialog(
            DialogConfig.DatePicker(
                maxDate = maxDate,
                minDate = minDate,
                startDate = time,
                selectionCallback = { millis ->
                    val formattedDate =
                        DateTimeUtil.formatDate(DateTime(millis), "dd MMM yyyy")
                    isDatePickerShown.value = false
                    if (calenderType == CalenderType.FROM_DATE) {
                        fromDateLiveData.value = formattedDate
                        attendance = attendance?.copy(
                            fromDate =
                                DateTime(millis)
                        )
                    } else {
                        toDateLiveData.value = formattedDate
                        attendance = attendance?.copy(
                            toDate =
                                DateTime(millis)
                        )
                    }

                    dismissDialog()
                },
                negativeCallback = { dismissDialog() }
            )
        )
    }

    fun showTimePicker(calenderType: CalenderType) {
        val timeStr =
            if (calenderType == CalenderType.CHECK_IN) checkInTimeLiveData.value.orEmpty() else checkOutTimeLiveData.value.orEmpty()
        // An empty field opens the picker at 00:00; otherwise "14:05" splits into hour 14 and
        // minute 5.
        var hour = 0
        var minute = 0
        if (timeStr.isNotEmpty()) {
            val time = timeStr.split(":")
            hour = time[0].toInt()
            minute = time[1].toInt()
        }
        showDialog(
            DialogConfig.TimePicker(
                titleStringRes = R.string.select_time,
                hour = hour,
                min = minute,
                selectionCallback = { time ->
                    if (calenderType == CalenderType.CHECK_IN) {
                        checkInTimeLiveData.value = time
                    } else {
                        checkOutTimeLiveData.value = time
                    }
                    dismissDialog()
                },
                negativeCallback = { dismissDialog() }
            )
        )
    }

    /**
     * Prefills the time fields for a regularization type by clearing the time to be entered and
     * taking the other from the attendance. For example, FORGET_IN empties check-in and shows the
     * recorded check-out display time. Types other than the three listed leave both fields as they
     * are.
     */
    fun updateTimeFields(type: AttendanceRegularizationType) {
        when (type) {
            AttendanceRegularizationType.FORGET_IN -> {
                checkInTimeLiveData.value = ""
                checkOutTimeLiveData.value = attendance?.getCheckOutDisplayTime()
            }
            AttendanceRegularizationType.FORGET_OUT -> {
                checkInTimeLiveData.value = attendance?.getCheckInDisplayTime()
                checkOutTimeLiveData.value = ""
            }
            AttendanceRegularizationType.BOTH -> {
                // With the setting off, both times start empty so the user enters them.
                if (!showCheckInCheckOutTime) {
                    checkInTimeLiveData.value = ""
                    checkOutTimeLiveData.value = ""
                    return
                }
                // With the setting on, the shift's start and end times are offered as defaults.
                checkInTimeLiveData.value = attendance?.shiftStartTime
                checkOutTimeLiveData.value = attendance?.shiftEndTime
            }
            else -> {}
        }
    }

    /**
     * Must run before the sheet is used. All of its work happens in one launched coroutine, so the
     * fields fill only after the suspending calls return.
     */
    fun init(
        id: Int,
        isEditable: Boolean,
        item: AttendanceRegularizationItem,
        masterList: List<Master>,
        cityList: List<City>,
        isFileRequired: Boolean
    ) {
        viewModelScope.launch {
            // Fetched first so that the updateTimeFields call at the end sees the setting.
            showCheckInCheckOutTime = requestUseCase.isShowCheckInCheckOutTimeInAR()
            // -1 means the current user's own request
            employeeId =
                if (id == -1) taskUseCase.getCurrentUser().data?.employeeId
                    ?: 0 else id

            isEditableLiveData.value = isEditable
            attendance = item.dayWiseAttendance
            masters = masterList
            cities = cityList
            // Needs masters and cities assigned first, since it searches those lists.
            selectOfficeAndCity(item.officeId, item.cityCode)
            attendance?.fromDate?.let {
                fromDateLiveData.value =
                    DateTimeUtil.formatDate(
                        it,
                        "dd MMM yyyy"
                    )
            }
            attendance?.toDate?.let {
                toDateLiveData.value =
                    DateTimeUtil.formatDate(
                        it,
                        "dd MMM yyyy"
                    )
            }
            commentLiveData.value = item.comment
            regularizationTypeLiveData.value = item.attendanceRegularizationType
            // Each fetch launches its own coroutine and reads employeeId and attendance, both
            // already set above.
            fetchDirectories()
            fetchBalanceLimit()
            isFileRequiredLiveData.value = isFileRequired
            isEditableLiveData.value = isEditable
            attendance = item.dayWiseAttendance
            masters = masterList
            cities = cityList
            fileNameLiveData.value = item.fileName
            filePath = item.filePath
            selectOfficeAndCity(item.officeId, item.cityCode)
            attendance?.fromDate?.let {
                fromDateLiveData.value =
                    DateTimeUtil.formatDate(
                        it,
                        "dd MMM yyyy"
                    )
            }
            // Runs after showCheckInCheckOutTime is known, so the BOTH prefill follows the
            // setting.
            updateTimeFields(AttendanceRegularizationType.BOTH)
        }
    }

    private fun fetchDirectories() {
        viewModelScope.launch {
            // When the attendance or its dates are missing, today is used; dates are sent in the
            // "yyyy-MM-dd" pattern.
            val toDate = DateTimeUtil.formatDate(attendance?.toDate ?: DateTime(), "yyyy-MM-dd")
            val fromDate = DateTimeUtil.formatDate(attendance?.fromDate ?: DateTime(), "yyyy-MM-dd")
            wfhUseCase.fetchDirectories(
                RequestDirectory(
                    fromDate = fromDate,
                    toDate = toDate,
                    employeeId = employeeId,
                )
            )
        }
    }

    private fun fetchBalanceLimit() {
        viewModelScope.launch {
            // The balance is requested for the from date, or for today when none is set.
            val res = requestUseCase.getBalanceLimit(
                RequestBalanceParam(
                    RequestType.ATTENDANCE_REGULARIZATION.id,
                    employeeId,
                    DateTimeUtil.formatDate(attendance?.fromDate ?: DateTime(), "yyyy-MM-dd")
                )
            )
            // A failed response or missing data leaves balanceLimitLiveData unchanged and posts no
            // message.
            if (res.succeeded) {
                val data = res.data ?: return@launch
                balanceLimitLiveData.asMutable().value =
                    data
            }
        }
    }

    /**
     * Uploads a picked file and, on success, stores the returned display name in fileNameLiveData
     * and the stored name in filePath.
     */
    fun updateDocument(media: Media) {
        viewModelScope.launch {
            // Progress is shown before the upload; the dismissDialog call at the end runs on
            // success and on failure alike.
            showProgress()
            val file = media.file
            val request = UploadDocRequest(
                file = file,
                moduleName = "Request",
                processName = "ar",
                employeeCode = "${requestUseCase.getCurrentEmployee()?.employeeId ?: 0}",
                fileExtensionsAllow = "7",
                fileMaxSize = "5"
            )
            // The feature flag picks the upload path. Both paths send the current employee's id as
            // text, "0" when there is none.
            val res =
                if (!featureUseCase.isSupportedFileUploadChangesNew) profileUseCase.uploadFileDoc(
                    request
                ) else fileUploadUseCase.fileUpload(
                    folderId = 29,
                    file = media.file, employeeCode = "${requestUseCase.getCurrentEmployee()?.employeeId ?: 0}",
                )
            if (res.succeeded) {
                val data = res.data
                // A success without data changes nothing.
                if (data != null) {
                    fileNameLiveData.asMutable().value = data.fileName
                    filePath = data.fileDbName
                }
            } else {
                // On failure the old file name and path are kept, and only the error text is
                // posted.
                postMessage(res.errorMsg)
            }
            dismissDialog()
        }
    }
}
