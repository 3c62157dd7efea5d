/*
 * Backs a leave-request screen where the user picks dates on a month calendar of attendance days,
 * then a leave type, day parts, a reason and an optional document, and submits. fetchCurrentUser
 * has to run first: it sets employeeId and loads the month's days and the leave types that the
 * later calls use. Each day click goes through onDayClicked and addDayRange, which rebuild
 * calendarDays from dayConfigs and restyle the chosen range with styleDay. Picking a type in
 * showTypes starts fetchCount, which loads the day count and then the balance. submit and
 * updateDocument send the form and the attachment, and report through the base class's progress
 * and message helpers.
 */
package com.ellavia.leave

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.more.AttendanceRequest
import com.ellavia.domain.model.more.DaySelection
import com.ellavia.domain.model.more.LeaveType
import com.ellavia.domain.model.more.MoreRequest
import com.ellavia.domain.model.request.LeaveCount
import com.ellavia.domain.model.request.LeaveSubmit
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.model.widgets.PlannedLeaveRequest
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.formatDate
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.handbook.base.RequestBaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Two SupportedFeatureUseCase instances come in: featureUseCase only chooses the upload path in
 * updateDocument, and supportedFeatureUseCase gates the planned-leave and public-leave flags.
 */
class RequestLeaveVm(
    private val requestUseCase: IRequestUseCase,
    private val taskUseCase: ITasksUseCase,
    private val fileUploadUseCase: IFileUploadUseCase,
    private val featureUseCase: SupportedFeatureUseCase,
    private val supportedFeatureUseCase: SupportedFeatureUseCase,
    menuUseCase: IMenuUseCase,
    moreUseCase: IMoreUseCase,
    dialogDelegate: DialogViewModelDelegate
) : RequestBaseVm(moreUseCase, menuUseCase, dialogDelegate) {

    companion object {
        const val defaultFlag = 0

        /**
         * Builds a new DayConfig from the date and a selected-look action alone. An absent day
         * stays AbsentDay, a week-off becomes WeekOffSelected, and any other action becomes
         * SelectedDayBlackText.
         */
        fun styleDay(config: DayConfig): DayConfig {
            return when (config.action) {
                DaySelection.AbsentDay -> DayConfig(
                    config.dateTime,
                    action = DaySelection.AbsentDay
                )
                DaySelection.WeekOff -> DayConfig(
                    config.dateTime,
                    action = DaySelection.WeekOffSelected
                )
                else -> DayConfig(
                    config.dateTime,
                    action = DaySelection.SelectedDayBlackText
                )
            }
        }

    }


    /**
     * title, subtitle and description are the same objects the binding reads as selectedDayType,
     * selectedPeriod and selectedType, so a write under either name shows under both.
     */
    val title = MutableLiveData("")
    val subtitle = MutableLiveData("")
    val description = MutableLiveData("")
    /**
     * Fires once per successful submit, 2000 ms after the server's message is posted.
     */
    val submitEvent = SingleLiveData<Any>()
    /**
     * The month's days as loaded, with no selection styling. clearDates restores the calendar to
     * this list, and ranges are restyled from it.
     */
    val dayConfigs = MutableLiveData<List<DayConfig>>()
    /**
     * Filled by getLeaveBalanceType in fetchCurrentUser. Its order is the order of leaveTypeNames,
     * and selectedLeaveIndex indexes into it.
     */
    var leaveTypes: List<LeaveType> = ArrayList()
    val selectedLeaveType = MutableLiveData<LeaveType>()
    val leaveTypeNames = MutableLiveData<List<String>>()
    /**
     * What the calendar shows: the content of dayConfigs plus the styled selection.
     */
    val calendarDays = MutableLiveData<List<DayConfig>>()
    /**
     * Only leaveAllTypes writes this. A failed load keeps the earlier list.
     */
    var allLeaveTypes: List<LeaveType> = ArrayList()
    /**
     * Both day types go into the count and submit requests through toString().
     */
    var startDayType: LeaveTypeStatus? = null
    var endDayType: LeaveTypeStatus? = null
    /**
     * Kept so that startDate is never after endDate: addDayRange swaps the two when an earlier day
     * is clicked.
     */
    @JvmField
    var startDate: DateTime? = null
    @JvmField
    var endDate: DateTime? = null
    val selectedLeaveName = MutableLiveData("")
    val startDateText = MutableLiveData("")
    val endDateText = MutableLiveData("")
    val reason = MutableLiveData("")
    val dayCount = MutableLiveData(0)
    val selectedTypeIndex = MutableLiveData(-1)
    val leaveCountText = MutableLiveData("--")
    val leaveBalanceText = MutableLiveData("--")
    val attachmentName = MutableLiveData("")
    val compOffText = MutableLiveData("")
    val optionalDocumentRequired = MutableLiveData(false)
    val documentRequired = MutableLiveData(true)
    /**
     * Set by a successful updateDocument. submit sends its fileDbName and fileName, or empty
     * strings when nothing is attached.
     */
    private var attachedImage: ImageResponse? = null
    var currentEmployee: Employee? = null
    /**
     * Set by fetchCurrentUser and sent with every count, balance, attendance and submit request.
     */
    var employeeId = 0
    /**
     * True for a one-day leave. It is null while no start date is set, because updateView writes
     * the result of startDate?.let.
     */
    val sameDate = MutableLiveData(false)
    /**
     * True once both dates are set. fetchCurrentUser checks it to decide whether a freshly loaded
     * month must be restyled.
     */
    val rangeSelected = MutableLiveData(false)
    val loading = MutableLiveData(false)
    /**
     * Position of the chosen type in leaveTypes, or -1 for none. The type dialog opens with this
     * entry preselected.
     */
    var selectedLeaveIndex = -1
    val showPublicLeave = MutableLiveData(false)
    val plannedLeaves = MutableLiveData(false)
    val reasonText = MutableLiveData("")
    /**
     * Sent as isLeaveVisiblePublicly in submit.
     */
    var isFullDay = true
    val showComment = MutableLiveData(false)
    val showLeaveBalance = MutableLiveData(false)

    //region The form's state under the names its binding reads

    /** The calendar's next pick: 0 the start date, 1 the end date; clearing a date starts over. */
    @JvmField
    val dateSelectionStep = MutableLiveData(0)

    /** 0: the dates are picked on the calendar; 1: the day parts, leave type, reason and document. */
    val daySelectionMode = MutableLiveData(0)

    /** The day part (a LeaveTypeStatus label) of a one-day leave, of its first and of its last day. */
    @JvmField
    val selectedType = description
    @JvmField
    val selectedDayType = title
    @JvmField
    val selectedPeriod = subtitle

    /** Whether the leave is shown to others ("yes"/"no"), offered where public leave is shown. */
    @JvmField
    val selectedDayCategoryType = MutableLiveData<String>()
    val pageEvent: LiveData<String> get() = selectedDayCategoryType

    @JvmField
    val comments = reason

    /** The reason field's input type (EllaViaInputTextField2.setInputType): multi-line text. */
    val reasonInputMode = MutableLiveData(0)

    /**
     * These getters give the binding read-only views of the fields above, not copies.
     * summaryLoading, reasonLoading and cancelEnabled, for example, all follow loading.
     */
    val leaveTypeValue: LiveData<String> get() = selectedType
    val halfDayValue: LiveData<String> get() = selectedDayType
    val periodValue: LiveData<String> get() = selectedPeriod
    val dayCategoryValue: LiveData<String> get() = selectedDayCategoryType
    val reasonValue: LiveData<String> get() = reason
    val leaveTypeGroupVisible: LiveData<Boolean> get() = sameDate
    val dayCategoryVisible: LiveData<Boolean> get() = showPublicLeave
    val reasonInputVisible: LiveData<Boolean> get() = showComment
    val summaryText: LiveData<String> get() = selectedLeaveName
    val summaryLoading: LiveData<Boolean> get() = loading
    val reasonLoading: LiveData<Boolean> get() = loading
    val titleText: LiveData<String> get() = startDateText
    val startDateValueText: LiveData<String> get() = startDateText
    val holidayText: LiveData<String> get() = endDateText
    val endDateLabelText: LiveData<String> get() = leaveBalanceText
    val reasonLabelText: LiveData<String> get() = leaveCountText
    val toLabelVisible: LiveData<Boolean> get() = plannedLeaves
    val footerVisible: LiveData<Boolean> get() = optionalDocumentRequired
    val uploadMandatory: LiveData<Boolean> get() = documentRequired
    /**
     * map gives a new LiveData that is true whenever loading is not true.
     */
    val cancelEnabled: LiveData<Boolean> = loading.map { !it }

    /** The leave-type row opens the type picker. */
    fun onFormClick() = showTypes()

    /** From the calendar to the rest of the form once a date is picked; one date is a one-day leave. */
    fun onSubmitButtonClick() {
        // Without a start date the click does nothing, and the screen stays on the calendar.
        if (startDate != null) {
            // A single pick becomes a one-day range, so sameDate and the count request treat it as
            // one day.
            if (endDate == null) endDate = startDate
            // Clears the type-dependent values before the second step is shown.
            updateView()
            daySelectionMode.value = 1
        }
    }

    /** Back to the calendar. */
    fun onCancelButtonClick() {
        daySelectionMode.value = 0
    }

    //endregion

    init {
        // Reads from the server whether the reason field is shown.
        viewModelScope.launch {
            showComment.value = requestUseCase.isShowCommentInLeave()
        }

    }
    //region Calendar logic

    private fun clearDates() {
        startDate = null
        endDate = null
        // Shows the unstyled month again, dropping all selection styling.
        calendarDays.asMutable().value = dayConfigs.value
    }

    fun resetDateFields() {
        startDateText.value = ""
        endDateText.value = ""
        clearDates()
    }

    /**
     * Loads the day count and the balance for the chosen type and dates. While loading is true,
     * showTypes ignores clicks and cancelEnabled is false.
     */
    fun fetchCount() {
        // These locals shadow the date fields. Dates go to the server as yyyy-MM-dd, and a null
        // result is sent as an empty string.
        val startDate = formatDate(startDate, "yyyy-MM-dd")
        val endDate = formatDate(endDate, "yyyy-MM-dd")
        loading.asMutable().value = true
        viewModelScope.launch {
            // With no type selected the result is null and none of the count fields change.
            val requestLeaveCountResult = selectedLeaveType.value?.let {
                requestUseCase.getRequestLeaveCount(
                    LeaveCount(
                        employeeId, it.leaveId, startDate ?: "", endDate ?: "", startDayType.toString(),
                        endDayType.toString()
                    )
                )
            }

            if (requestLeaveCountResult?.succeeded == true) {
                val letCount = requestLeaveCountResult.data

                if (letCount != null) {
                    optionalDocumentRequired.value = letCount.isOptionalDocumentRequired
                    documentRequired.value = letCount.isDocumentRequired
                    // The count and comp-off values are shown exactly as the server sends them.
                    leaveCountText.value = letCount.count
                    compOffText.value = letCount.compOffs
                }
            }


            // This coroutine starts only after the count call has returned, so the two requests
            // run one after the other.
            viewModelScope.launch {
                val leaveBalanceResult = selectedLeaveType.value?.let {
                    requestUseCase.getLeaveBalance(
                        MoreRequest(
                            employeeId,
                            it.leaveId.toString()
                        )
                    )
                }

                if (leaveBalanceResult?.succeeded == true) {
                    val leaveBalance = leaveBalanceResult.data
                    if (leaveBalance != null) {
                        leaveBalanceText.value = leaveBalance.leaveBal
                    }
                }

                // Runs whether or not either call succeeded, so loading is always cleared once the
                // balance call returns.
                loading.asMutable().value = false
            }
        }
    }

    fun updateView() {
        // For example, start and end on the same day give true, and a three-day range gives false.
        sameDate.value = startDate?.let { DateTimeUtil.isSameDate(it, endDate) }
            // The type-dependent outputs go back to their placeholders, so values from an earlier
            // range or type are never shown for the new one.
            selectedLeaveName.value = ""
            leaveBalanceText.value = "--"
            leaveCountText.value = "--"
            compOffText.value = ""
            optionalDocumentRequired.value = false
            dayCount.value = 1
            selectedLeaveIndex = -1
            viewModelScope.launch {
                // A missing date falls back to the current moment before it is formatted.
                val request = PlannedLeaveRequest(
                    DateTimeUtil.formatDate(startDate ?: DateTime(), "yyyy-MM-dd"),
                    DateTimeUtil.formatDate(endDate ?: DateTime(), "yyyy-MM-dd")
                )
            // Planned leaves are shown only when the server reports some for the range and the
            // enhancement feature is supported.
            plannedLeaves.value = requestUseCase.hasViewLeaves(request).data == true  &&
                    supportedFeatureUseCase.isSupportedRequestLeaveEnhancement


            }
    }

    fun showTypes() {
        // Ignored while a count is loading, so the type cannot change halfway through fetchCount.
        if (loading.value != true) {
            // The callback finds the picked name's position in leaveTypes (the first match if
            // names repeat). It takes the type and display name at that position, then loads the
            // count.
            showDialog(
                DialogConfig.SearchableDialog(
                    R.string.select_leave_type,
                    false,
                    selectedLeaveIndex,
                    leaveTypes.map { it.leaveName },
                    selectionCallback = {
                    selectedLeaveIndex =
                        leaveTypes.map { leaveType -> leaveType.leaveName }.indexOf(it)
                    selectedLeaveType.value = leaveTypes[selectedLeaveIndex]
                    selectedLeaveName.value = leaveTypeNames.value?.get(selectedLeaveIndex) ?: ""
                    fetchCount()
                }
                )
            )
        }
    }

    /**
     * A click after a full range starts a new selection. A first click sets the start, a second
     * click sets the end, or becomes the start if it is earlier.
     */
    fun onDayClicked(config: DayConfig) {
        // Get day config list
        if (startDate != null && endDate != null) {
            clearDates()
        }
        // The new list starts as a copy of the month, and the styled entries are appended after
        // it.
        val list = ArrayList<DayConfig>()
        dayConfigs.value?.let { list.addAll(it) }
        if (startDate == null) { // If first click!
            startDate = config.dateTime
            list.add(styleDay(config))
            // Reached only if endDate was set while startDate was null, since clearDates otherwise
            // nulls both.
            if (endDate != null) {
                addDayRange(config, list, false)
            }
        } else {
            addDayRange(config, list, true)
        }
        // The fields show dd/MM/yyyy, while requests use yyyy-MM-dd.
        startDateText.value = startDate?.let { DateTimeUtil.formatDate(it, "dd/MM/yyyy") }
        endDateText.value = endDate?.let { DateTimeUtil.formatDate(it, "dd/MM/yyyy") }
        calendarDays.asMutable().value = list
        rangeSelected.value = startDate != null && endDate != null
    }

    /**
     * Returns a list of the same size and order. Every day within the selected range, both ends
     * included, is restyled unless it is AbsentDay.
     */
    private fun styleDays(list: List<DayConfig>) = ArrayList<DayConfig>(list.size).also { newList ->
        for (item in list) {
            var styledItem = item
            val isSameEndDate = DateTimeUtil.isSameDate(styledItem.dateTime, endDate)
            val isSameStartDate = DateTimeUtil.isSameDate(styledItem.dateTime, startDate)
            val isAfterStart = styledItem.dateTime.isAfter(startDate)
            val isBeforeEnd = styledItem.dateTime.isBefore(endDate)
            if (styledItem.action != DaySelection.AbsentDay && (isSameEndDate || isSameStartDate || (isBeforeEnd && isAfterStart))) {
                styledItem = styleDay(styledItem)
            }
            newList.add(styledItem)
        }
    }

    /**
     * Worked example: with the start on the 10th, a click on the 4th makes the 4th the start and
     * the 10th the end, while a click on the 15th with endExists makes the 15th the end.
     */
    fun addDayRange(config: DayConfig, list: ArrayList<DayConfig>, endExists: Boolean) {
        // A click before the current start date makes it the new start and the old start the end
        if (startDate?.isAfter(config.dateTime) == true) {
            endDate = startDate
            startDate = config.dateTime
        } // Otherwise the clicked date becomes the end date when asked for
        else if (endExists) {
            endDate = config.dateTime
        }
        // If both dates are same only single date needs to be styled
        if (startDate?.let { DateTimeUtil.isSameDate(it, endDate) } == true) {
            newItem(config, list)
        } else {
            // Walks the whole month and styles each day from start to end, both included, except
            // absent days.
            dayConfigs.value?.let { days ->
                for (item in days) {
                    var styledItem = item
                    val isSameEndDate = DateTimeUtil.isSameDate(styledItem.dateTime, endDate)
                    val isSameStartDate = DateTimeUtil.isSameDate(styledItem.dateTime, startDate)
                    val isAfterStart = styledItem.dateTime.isAfter(startDate)
                    val isBeforeEnd = styledItem.dateTime.isBefore(endDate)


                    /**
                     * Style all the dates from the starting day up to the end date.
                     */
                    if (styledItem.action != DaySelection.AbsentDay && (isAfterStart || isSameStartDate) && (isBeforeEnd || isSameEndDate)) {
                        styledItem = styleDay(styledItem)
                    }

                    list.add(styledItem)
                }
            }
        }
    }

    /**
     * Appends a styled copy of a single day to the list.
     */
    private fun newItem(dayConfig: DayConfig, currentList: ArrayList<DayConfig>) {
        currentList.add(styleDay(dayConfig))
    }

    fun fetchCurrentUser(employeeId: Int) {
        viewModelScope.launch {
            showProgress()
            currentEmployee = taskUseCase.getCurrentUser().data
            // An argument of -1 means the signed-in user, and 0 is used if none is returned.
            this@RequestLeaveVm.employeeId = if (employeeId == -1) currentEmployee?.employeeId ?: 0 else employeeId
            showPublicLeave.value = requestUseCase.isShowPublicLeave().data == true &&
                    supportedFeatureUseCase.isSupportedRequestLeaveEnhancement

            /**Attendance API integration**/
            val today = DateTime()
            // The month load and the leave-type load below run as separate coroutines. Each one
            // calls dismissDialog when it finishes.
            viewModelScope.launch {
                showProgress()
                val configs = requestUseCase.getOfficeAttendance(
                    AttendanceRequest(
                        today.year, today.monthOfYear,
                        this@RequestLeaveVm.employeeId
                    )
                )
                val sortedDays = ArrayList<DayConfig>()

                if (configs.succeeded) {
                    // Server day types are mapped for display: AbsentDay becomes AbsentDayBorder,
                    // AvailableDay becomes None, and other types are kept.
                    configs.data?.forEach {
                        sortedDays.add(
                            DayConfig(
                                it.attendanceDate,
                                action = when (it.dayType) {
                                    DaySelection.Half -> DaySelection.Half
                                    DaySelection.AbsentDay -> DaySelection.AbsentDayBorder
                                    DaySelection.AvailableDay -> DaySelection.None
                                    else -> it.dayType
                                }
                            )
                        )
                    }
                    dayConfigs.asMutable().value = sortedDays
                }

                // firstDay is the 1st of the month at midnight, and lastDay is the 1st of the next
                // month, used as an exclusive bound.
                var firstDay = today.dayOfMonth().withMinimumValue().withTimeAtStartOfDay()
                val lastDay = today.dayOfMonth().withMaximumValue().withTimeAtStartOfDay().plusDays(1)


                // The number of days in the month. For March, lastDay is 1 April, one day earlier
                // is 31 March, so size is 31.
                val size = lastDay.minusDays(1).dayOfMonth
                val firstIndex = 0
                // When the server sent one entry per day, that list is used as it is, and it is
                // restyled only if a range is already chosen.
                if (dayConfigs.asMutable().value?.size == size) {
                    if (rangeSelected.value == true) {
                        calendarDays.asMutable().value =
                            styleDays((dayConfigs.value ?: emptyList()).toMutableList())
                    }
                } else {
                    // Otherwise every day of the month is built, taking the next server entry when
                    // its date matches and a plain DayConfig when it does not. The server entries
                    // must be in ascending date order. For example, entries for the 3rd and 7th of
                    // a 30-day month give 30 days, two of them from the server.
                    val days = ArrayList<DayConfig>()
                    var index = firstIndex
                    while (firstDay.isBefore(lastDay)) {
                        val existInServer =
                            index < sortedDays.size && DateTimeUtil.isSameCalendarDate(
                                firstDay, sortedDays[index].dateTime
                            )
                        if (existInServer) {
                            days.add(sortedDays[index])
                            ++index
                        } else {
                            days.add(DayConfig(firstDay))
                        }
                        firstDay = firstDay.plusDays(1)
                    }
                    // Once a range is chosen, the filled month goes only to calendarDays, styled,
                    // and dayConfigs keeps its earlier value.
                    if (rangeSelected.value != true) {
                        dayConfigs.asMutable().value = days
                    } else {
                        calendarDays.asMutable().value = styleDays(days)
                    }
                }
                dismissDialog()

            }


            viewModelScope.launch {
                val configs = requestUseCase.getLeaveBalanceType(
                    this@RequestLeaveVm.employeeId
                )

                if (configs.succeeded) {
                    configs.data?.let {
                        leaveTypes = it
                    }
                    // The names follow the order of leaveTypes, which showTypes relies on to match
                    // positions.
                    leaveTypeNames.asMutable().value = leaveTypes.map { leaveType -> leaveType.leaveName }
                }
                dismissDialog()
            }
        }
    }

    /** The month the calendar turned to: its days as the attendance calendar gives them. */
    fun fetchCalendarInfo(time: DateTime?) {
        // A null month means the current month. On failure dayConfigs is unchanged, and this path
        // neither fills gaps nor touches calendarDays.
        val month = time ?: DateTime()
        viewModelScope.launch {
            showProgress()
            val configs = requestUseCase.getOfficeAttendance(
                AttendanceRequest(month.year, month.monthOfYear, employeeId)
            )
            if (configs.succeeded) {
                dayConfigs.asMutable().value = configs.data?.map {
                    DayConfig(
                        it.attendanceDate,
                        action = when (it.dayType) {
                            DaySelection.AbsentDay -> DaySelection.AbsentDayBorder
                            DaySelection.AvailableDay -> DaySelection.None
                            else -> it.dayType
                        }
                    )
                }
            }
            dismissDialog()
        }
    }

    fun initialize(leaveId: Int) {
        viewModelScope.launch {
            // Any leaveId other than -1 always shows the balance; otherwise the server setting
            // decides.
            if (leaveId != -1) {
                showLeaveBalance.value = true

            }  else {
                showLeaveBalance.value = requestUseCase.isShowLeaveBalanceInRequest()
            }
        }
    }


    //endregion

    fun leaveAllTypes() {
        viewModelScope.launch {
            val configs = requestUseCase.getAllLeaveBalanceType()

            if (configs.succeeded) {
                configs.data?.let {
                    allLeaveTypes = it
                }
            }
        }
    }


    /**
     * The dates come from the caller as strings. Without a selected type no request is sent, and
     * the failure branch runs.
     */
    fun submit(startDate: String?, endDate: String?) {
        viewModelScope.launch {
            showProgress()
            val response = selectedLeaveType.value?.let {
                requestUseCase.getRequestLeaveSubmit(
                    LeaveSubmit(
                        employeeId,
                        it.leaveId, startDate.toString(), endDate.toString(),
                        startDayType.toString(), endDayType.toString(),
                        reason.value.toString(), attachedImage?.fileDbName ?: "",
                        attachedImage?.fileName ?: "",
                        isLeaveVisiblePublicly = isFullDay

                    )
                )
            }

            if (response?.succeeded == true) {
                dismissDialog()
                response.data?.let {
                    // The server's message and validation type are posted whether or not the
                    // request succeeded.
                    postErrorMessage(it.message, it.validationType)
                    if (it.success) {
                        delay(2000L)
                        submitEvent.asMutable().value = Unit
                    }
                }
            } else {
                dismissDialog()
                postMessage(response?.errorMsg)
            }
        }
    }

    fun updateDocument(media: Media) {
        viewModelScope.launch {
            showProgress()
            // The feature flag picks between the general file upload and the leave-document
            // upload. Both return the file details used here.
            val response = if (featureUseCase.isSupportedFileUploadChangesNew) {
                fileUploadUseCase.fileUpload(
                    14,
                    media.file
                )
            } else {
                requestUseCase.uploadLeaveDocument(
                    media.file
                )
            }
            // On success the upload replaces any earlier attachment. On failure the earlier
            // attachment stays, and the error is shown.
            if (response.succeeded) {
                response.data?.let {
                    attachmentName.value = it.fileName
                    attachedImage = it
                }
            } else {
                postMessage(response.errorMsg)
            }
            dismissDialog()
        }
    }
}
