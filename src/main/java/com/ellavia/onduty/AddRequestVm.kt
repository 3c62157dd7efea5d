/*
 * Backs a multi-step on-duty request form that works in three modes: DATE edits per-day entries,
 * while RANGE and ABSENT fill one shared form and copy it onto attendance days. A coroutine
 * started in init loads two display settings once, then every 500 ms recomputes submitEnabled
 * through isFormValid and writes comment error codes into each entry's indexLiveData. Each picker
 * method opens a dialog through the delegated showDialog. Its callback writes the choice either
 * into one entry of items, by replacing the list with a copy where the entry with the same id is
 * swapped, or into the shared LiveData fields. buildOnDutyItems turns the current state into the
 * final list of items, and next plus updateStepMessage move the form between the date step and the
 * details step. Task and balance-limit lookups run asynchronously, so tasks and limitBalance
 * change some time after a project or reason is picked.
 */
package com.ellavia.onduty

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.helpdesk.RequestBalanceParam
import com.ellavia.domain.model.inbox.City
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.domain.model.more.AttendanceResponse
import com.ellavia.domain.model.more.DaySelection
import com.ellavia.domain.model.more.DayWise
import com.ellavia.domain.model.request.AllowProject
import com.ellavia.domain.model.request.BillableCategoryType
import com.ellavia.domain.model.request.LimitBalance
import com.ellavia.domain.model.request.OnDutyType
import com.ellavia.domain.model.request.Project
import com.ellavia.domain.model.request.Task
import com.ellavia.domain.model.wfh.Master
import com.ellavia.domain.model.wfh.WorkPlan
import com.ellavia.domain.model.wfh.WorkType
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.profile.IProfileUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.data
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.widget.calendar.CalenderType
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Holds the on-duty request form in three modes (DATE, RANGE, ABSENT). Fields without an item are
 * the shared form; per-day edits live in the RequestOnDutyItem entries of items.
 */
class AddRequestVm @Inject constructor(
    val requestUseCase: IRequestUseCase,
    val taskUseCase: ITasksUseCase,
    val profileUseCase: IProfileUseCase,
    val fileUploadUseCase: IFileUploadUseCase,
    val featureUseCase: SupportedFeatureUseCase,
    val dialogDelegate: DialogViewModelDelegate,
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * What the calendar displays, derived from dayConfigList by updateDayConfigs and
     * selectDayConfig; neither of them writes back into dayConfigList.
     */
    val calendarDayConfigs = MutableLiveData<List<DayConfig>>()
    /**
     * Per-day entries edited in DATE mode; pickers change one entry by assigning a new list in
     * which the entry with the matching id is replaced by a copy.
     */
    @JvmField val items = MutableLiveData<List<RequestOnDutyItem>>()
    // the step the form is at: 0 picks the dates, 1 fills in the request
    @JvmField val dayConfigs = MutableLiveData(0)
    /**
     * Bounds of the RANGE filter in buildOnDutyItems; resetForm sets both to null.
     */
    var fromDate: DateTime? = null
    var toDate: DateTime? = null
    /**
     * Sent with every task request and balance-limit request.
     */
    var dayCount = 0
    /**
     * A string resource id chosen by updateStepMessage from the step and the mode.
     */
    @JvmField val stepMessage = MutableLiveData(R.string.select_on_duty_dates)
    @JvmField val nextEnabled = MutableLiveData(false)
    /**
     * Overwritten by the init loop every 500 ms, so a value set from anywhere else lasts at most
     * until the next tick.
     */
    @JvmField val submitEnabled = MutableLiveData(false)
    @JvmField val addButtonText = MutableLiveData(R.string.add)
    @JvmField val dateLabel = MutableLiveData("")
    /**
     * The mode decides which branch buildOnDutyItems, isFormValid, updateDayConfigs and
     * updateStepMessage take.
     */
    @JvmField val onDutySelection = MutableLiveData(OnDutySelection.DATE)
    /**
     * The shared form keeps display texts only; createOnDutyItem turns them back into objects by
     * matching text, and a text that matches nothing gives null.
     */
    @JvmField val reasonText = MutableLiveData("")
    @JvmField val projectName = MutableLiveData("")
    @JvmField val categoryName = MutableLiveData("")
    @JvmField val taskName = MutableLiveData("")
    /**
     * Set in showProjects to the negation of isProjectBased() for the chosen project; when true,
     * RANGE/ABSENT validation also needs taskName.
     */
    @JvmField val isTaskBased = MutableLiveData(false)
    @JvmField val comment = MutableLiveData("")
    /**
     * While comments are required, RANGE/ABSENT validation passes only when this is 0, so the
     * initial -1 keeps submit disabled until it is set to 0.
     */
    @JvmField val workPlanOption = MutableLiveData(-1)
    @JvmField val hasProjects = MutableLiveData(false)

    /**
     * Only its workType is read: HYBRID turns on workPlanEnabled in items built by
     * createOnDutyItem.
     */
    @JvmField var workPlan: WorkPlan? = null
    /**
     * Holds the work-plan text picked in showWorkPlanOptions; createOnDutyItem passes it on as
     * workPlanRaw, and half-day validation requires it to be non-empty.
     */
    @JvmField val checkInTime = MutableLiveData("")
    /**
     * The office master or city name picked in showMasterOptions; it is cleared whenever the work
     * plan changes, because the list it came from changes.
     */
    @JvmField val location = MutableLiveData("")
    /**
     * showWorkPlanOptions writes 2 for the first option and 1 for the second; createOnDutyItem
     * uses 1 when this is null.
     */
    @JvmField val workPlanId = MutableLiveData(-1) // 1 = office masters, otherwise cities
    /**
     * File name of the shared attachment, passed as fileName; its path is kept in extraNote.
     */
    @JvmField val note = MutableLiveData("")
    // the attachment is required
    @JvmField val attendanceResponses = MutableLiveData(false)
    var dayWise: DayWise? = null
    /**
     * The two choice lists used by showMasterOptions, picked by workPlanId.
     */
    var officeMasters = arrayListOf<Master>()
    var cities = arrayListOf<City>()

    var pendingFlag = false
    /**
     * The last day picked in selectDayConfig; its date is used for the balance-limit request, and
     * the current time is used when it is null.
     */
    var selectedDayConfig: DayConfig? = null
    /**
     * Replaced when the request launched by fetchBalanceLimit finishes, so a read right after a
     * reason pick may still see the previous value.
     */
    var limitBalance: LimitBalance? = null
    /**
     * Only isDocumentRequiredForOnDuty is read, and it sets showAttachment on DATE-mode items; a
     * null value counts as false.
     */
    var allowProject: AllowProject? = null
    var editingItem: RequestOnDutyItem? = null
    /**
     * Source list for the calendar; when it is empty, updateDayConfigs leaves calendarDayConfigs
     * unchanged.
     */
    var dayConfigList = arrayListOf<DayConfig>()
    /**
     * Source days for RANGE and ABSENT items in buildOnDutyItems.
     */
    var attendances = arrayListOf<AttendanceResponse>()
    /**
     * Lookup lists that pickers show by display text and index back into by position.
     */
    var onDutyTypes = arrayListOf<OnDutyType>()
    var projects = arrayListOf<Project>()

    /**
     * Replaced as a whole by getTasks, so the task picker lists the previous contents until that
     * request returns.
     */
    var tasks = arrayListOf<Task>()

    var isCheckInOutShown = false

    /**
     * Pairs of code and label; only the label is shown, matched and stored in this class.
     */
    var categories: List<Pair<String, String>> = mutableListOf(
        Pair("BI", "Billable"),
        Pair("NB", "Non Billable"),
    )

    /**
     * Loaded once in init; isCommentRequired reads it and treats null as false.
     */
    @JvmField val isCommentShown = MutableLiveData(false)
    /**
     * Copied from the project picked in showProjects.
     */
    var billableCategory: BillableCategoryType? = BillableCategoryType.Billable
    /**
     * Positions of the last picks, with -1 for none; they preselect the dialog on the shared form
     * and are updated on every pick, including picks for an item.
     */
    var categoryIndex = -1
    var projectIndex = -1
    var taskIndex = -1
    var reasonIndex = -1
    /**
     * Path of the shared attachment, passed as filePath; when an attachment is required,
     * validation needs both this and note.
     */
    var extraNote = ""
    /**
     * Sets showWorkPlan on every built or copied item, and in RANGE/ABSENT validation it requires
     * checkInTime and location.
     */
    @JvmField val isHalfDay = MutableLiveData(false)

    init {
        // The two settings are loaded before the loop starts, and the loop runs until
        // viewModelScope is cancelled.
        viewModelScope.launch {
            isCheckInOutShown = requestUseCase.isShowCheckInCheckOutTimeInOD()
            isCommentShown.value = requestUseCase.isShowCommentInOD()
            // Re-validate the form and the per-item comments every 500 ms
            while (isActive) {
                delay(500)
                // The first check happens 500 ms after the settings load, so submitEnabled stays
                // at its initial false until then.
                submitEnabled.value = isFormValid()
                (items.value ?: emptyList()).forEach { firstOnDutyItem ->
                    if (firstOnDutyItem.showComment) {
                        // indexLiveData codes: 0 means the comment is valid, a string resource id
                        // marks an error, and -1 means untouched. Typing "ab" sets 0; deleting it
                        // back to empty then finds 0, which is not -1, so the blank-field error
                        // appears. An entry that was never typed in stays at -1 with no error.
                        val comment = firstOnDutyItem.commentLiveData.value ?: ""
                        if (comment.isNotEmpty()) {
                            // A non-empty comment that fails isValidName gets the
                            // special-characters error id; one that passes gets 0, which
                            // isFormValid requires.
                            if (!comment.isValidName()) {
                                firstOnDutyItem.indexLiveData.value = com.ellavia.android.R.string.special_invalid_field
                            } else {
                                firstOnDutyItem.indexLiveData.value = 0
                            }
                        } else if (firstOnDutyItem.indexLiveData.value != -1) {
                            firstOnDutyItem.indexLiveData.value = com.ellavia.android.R.string.error_blank_field
                        }
                    }
                }
            }
        }
    }

    /** Clears the selected attachment, either of the edited item or of the shared form. */
    fun clearAttachment(item: RequestOnDutyItem?) {
        // The passed item is cleared only if some entry in items shares editingItem's
        // requestId. A match clears item, not the matched entry.
        if (item != null) {
            (items.value ?: emptyList()).forEach { onDutyItem ->
                if (onDutyItem.id == editingItem?.id) {
                    // Both the shown file name and the stored path are cleared, once for each
                    // matching entry.
                    item.fileNameLiveData.asMutable().value = ""
                    item.currentFilePath = ""
                }
            }
        } else {
            // With no item, the shared attachment is cleared: note holds its name and extraNote
            // its path.
            note.value = ""
            extraNote = ""
        }
    }

    /** Returns true if project/category selection should be shown. */
    fun isProjectEnabled(): Boolean = hasProjects.value == true

    /**
     * A null setting counts as not required.
     */
    fun isCommentRequired(): Boolean = isCommentShown.value ?: false

    /**
     * Only dates, selected day, comment, reason, attachment and items are cleared; project,
     * category, task, half-day, work-plan fields and the picker indexes keep their values.
     */
    fun resetForm() {
        fromDate = null
        toDate = null
        selectedDayConfig = null
        comment.value = ""
        reasonText.value = ""
        note.value = ""
        extraNote = ""
        items.value = emptyList()
    }

    /**
     * Returns the correct selected-state [DaySelection] preserving absent/today colors.
     */
    fun applyHighlight(action: DaySelection, selected: Boolean): DaySelection = when (action) {
        // Border states keep their family. AbsentDayBorder with selected true gives
        // AbsentDayBorderSelected, and either absent state with false gives AbsentDayBorder.
        DaySelection.AbsentDayBorder,
        DaySelection.AbsentDayBorderSelected -> if (selected) DaySelection.AbsentDayBorderSelected else DaySelection.AbsentDayBorder

        DaySelection.TodayDayBorder,
        DaySelection.TodayDayBorderSelected -> if (selected) DaySelection.TodayDayBorderSelected else DaySelection.TodayDayBorder

        else -> if (selected) DaySelection.SelectedDayTrans else action
    }

    /**
     * Builds the list of RequestOnDutyItem from the user's current form selections.
     */
    fun buildOnDutyItems(): ArrayList<RequestOnDutyItem> {
        // This local list shadows the items property, so the DATE branch reaches the property
        // through this.items.
        val items = ArrayList<RequestOnDutyItem>()
        when (onDutySelection.value) {
            // Each entry is copied with its live-data values written into raw fields. Its "dd MMM
            // yyyy" dates are parsed, with the current time used when parsing fails, and reason,
            // project, task and category are looked up by their display text.
            OnDutySelection.DATE -> {
                // Use the user's actual form state (the items edited per day)
                items.addAll(this.items.value?.map { item ->
                    item.copy(
                        dayWise = item.dayWise?.copy(
                            checkInTime = item.checkIn,
                            checkOutTime = item.checkOut,
                            fromDate = DateTimeUtil.parseDate(item.fromDate, "dd MMM yyyy")
                                ?: DateTime(),
                            toDate = DateTimeUtil.parseDate(item.toDate, "dd MMM yyyy")
                                ?: DateTime(),
                        ),
                        comment = item.commentLiveData.value ?: "",
                        onDutyType = onDutyTypes.find { it.text == item.selectedOnDutyType },
                        project = if (item.showProject) {
                            projects.find { it.projectName == item.selectedProject }
                        } else {
                            null
                        },
                        task = if (item.showTask) tasks.find {
                            it.taskName == item.selectedTask
                        } else {
                            null
                        },
                        category = if (item.showProject) {
                            // Category is matched by label against the pair's second value and is
                            // null when no label matches.
                            categories.find { it.second == item.selectedCategory }
                        } else {
                            null
                        },
                        showWorkPlan = isHalfDay.value == true,
                        workPlanRaw = item.workPlanLiveData.value ?: "",
                        workPlanIdRaw = item.workPlanIdLiveData.value ?: 0,
                        workPlanEnabled = item.workPlanEnabled,
                        workPlaceRaw = item.workPlaceLiveData.value ?: "",
                        limitBalance = item.limitBalance,
                        showAttachment = allowProject?.isDocumentRequiredForOnDuty ?: false,
                        fileName = item.fileNameLiveData.value ?: "",
                        filePath = item.currentFilePath,
                    )
                } ?: emptyList())
            }

            // The window is strictly after fromDate minus one day and strictly before toDate plus
            // one day: for a range from day D to day D+2, attendances after D-1 and before D+3 are
            // kept. Joda treats a null argument to isAfter or isBefore as the current time.
            OnDutySelection.RANGE -> {
                for (response in attendances) {
                    if (response.attendanceDate.isAfter(fromDate?.minusDays(1)) &&
                        response.attendanceDate.isBefore(toDate?.plusDays(1))
                    ) {
                        items.add(createOnDutyItem(response))
                    }
                }
            }

            // Only days whose dayType is AbsentDay are kept; fromDate and toDate play no part
            // here.
            OnDutySelection.ABSENT -> {
                for (response in attendances) {
                    if (response.dayType == DaySelection.AbsentDay) {
                        items.add(createOnDutyItem(response))
                    }
                }
            }

            else -> {
            }
        }
        return items
    }

    /** Creates an item for an attendance day from the shared form values. */
    private fun createOnDutyItem(response: AttendanceResponse): RequestOnDutyItem = RequestOnDutyItem(
        attendance = response,
        comment = comment.value ?: "",
        onDutyType = onDutyTypes.find { it.text == reasonText.value },
        project = if (isProjectEnabled()) {
            projects.find { it.projectName == projectName.value }
        } else {
            null
        },
        task = if (isTaskBased.value == true) {
            tasks.find { it.taskName == taskName.value }
        } else {
            null
        },
        category = if (isProjectEnabled()) {
            categories.find { it.second == categoryName.value }
        } else {
            null
        },
        dayType = response.dayType,
        showProject = isProjectEnabled(),
        showComment = isCommentRequired(),
        showWorkPlan = isHalfDay.value == true,
        workPlanRaw = checkInTime.value ?: "",
        workPlanIdRaw = workPlanId.value ?: 1,
        workPlanEnabled = workPlan?.workType == WorkType.HYBRID,
        workPlaceRaw = location.value ?: "",
        fileName = note.value ?: "",
        filePath = extraNote,
        selected = response.daySelection != DaySelection.None,
    )

    fun updateDayConfigs() {
        if (dayConfigList.size == 0) return
        // In ABSENT mode, copies turn AbsentDayBorder into AbsentDayBorderSelected so every absent
        // day shows as picked; other modes show dayConfigList as it is.
        calendarDayConfigs.value = if (onDutySelection.value == OnDutySelection.ABSENT) {
            // Absent days get the selected border
            dayConfigList.map { config ->
                val btn = when (config.action) {
                    DaySelection.AbsentDayBorder -> DaySelection.AbsentDayBorderSelected
                    else -> config.action
                }
                config.copy(action = btn)
            }
        } else {
            dayConfigList
        }
    }

    fun selectDayConfig(pair: DayConfig) {
        // The displayed list is rebuilt from dayConfigList each time. The picked day gets the
        // selected form of its action, the previously picked day gets the unselected form, and all
        // other days keep their stored action.
        calendarDayConfigs.value = dayConfigList.map { itemCall ->
            when {
                // For example, a picked day stored as AbsentDayBorder shows
                // AbsentDayBorderSelected, and a plain day shows SelectedDayTrans. Picking the
                // same day again matches this branch first.
                DateTimeUtil.isSameDate(pair.dateTime, itemCall.dateTime) ->
                    itemCall.copy(action = applyHighlight(itemCall.action, true))

                // Previously selected day loses its highlight
                selectedDayConfig != null && selectedDayConfig?.dateTime == itemCall.dateTime ->
                    selectedDayConfig!!.copy(
                        action = applyHighlight(selectedDayConfig?.action ?: DaySelection.None, false)
                    )

                else -> itemCall
            }
        }

        // selectedDayConfig is replaced whenever none is set yet or its date differs from
        // pair.
        if (selectedDayConfig == null || selectedDayConfig?.dateTime != pair.dateTime) selectedDayConfig = pair

    }

    /** The next button: on to the request's details. */
    fun next() {
        // Only the step changes; updateStepMessage must be called afterwards for the subtitle and
        // the reset logic to follow.
        dayConfigs.value = 1
    }

    fun updateStepMessage() {
        // The first matching case wins. Step values other than 0 or 1, or a null mode, change
        // nothing.
        when {
            // Going back to step 0 in any mode clears the form through resetForm.
            dayConfigs.value == 0 && onDutySelection.value == OnDutySelection.DATE -> {
                resetForm()
                nextEnabled.value = false
                stepMessage.value = R.string.select_on_duty_dates
            }

            dayConfigs.value == 1 && onDutySelection.value == OnDutySelection.DATE -> {
                stepMessage.value = R.string.select_reason
            }

            dayConfigs.value == 0 && onDutySelection.value == OnDutySelection.RANGE -> {
                resetForm()
                nextEnabled.value = false
                stepMessage.value = R.string.step_one_range_start
            }

            // ABSENT has no days to pick, so next is enabled straight away with an empty subtitle.
            dayConfigs.value == 0 && onDutySelection.value == OnDutySelection.ABSENT -> {
                resetForm()
                stepMessage.value = com.ellavia.android.R.string.empty // no subtitle for absent
                nextEnabled.value = true
            }

            // Both RANGE and ABSENT share the same step-two message.
            dayConfigs.value == 1 && onDutySelection.value != OnDutySelection.DATE -> {
                stepMessage.value = R.string.step_two_range
            }
        }
    }

    fun isFormValid(): Boolean {
        // RANGE and ABSENT check only the shared fields, in order; the first failing check returns
        // false.
        if (onDutySelection.value == OnDutySelection.RANGE || onDutySelection.value == OnDutySelection.ABSENT) {
            val reason = reasonText.value.toString().isNotEmpty()
            if (!reason) return false
            if (isHalfDay.value == true && checkInTime.value.toString().isEmpty()) return false
            if (isHalfDay.value == true && location.value.toString().isEmpty()) return false
            if (isProjectEnabled() && projectName.value.toString().isEmpty()) return false
            if (isCommentRequired() && comment.value.toString().isEmpty()) return false
            // A required comment also needs workPlanOption to be 0.
            if (isCommentRequired() && workPlanOption.value != 0) return false
            if (isTaskBased.value == true && taskName.value.toString().isEmpty()) return false
            if (isProjectEnabled() && categoryName.value.orEmpty().isEmpty()) return false
            // A required attachment needs both its name (note) and its path (extraNote).
            if (attendanceResponses.value == true && (note.value.orEmpty().isEmpty() || extraNote.isEmpty())) return false
            return true
        }
        // DATE mode requires every item to pass. An empty list passes, because all() on an
        // empty list is true.
        return items.value.orEmpty().all { item ->
            val start = DateTimeUtil.parseDate(item.fromDate, "dd MMM yyyy") ?: DateTime()
            // A date that cannot be parsed falls back to the current time, so it usually compares
            // as the later date.
            val end = DateTimeUtil.parseDate(item.toDate, "dd MMM yyyy") ?: DateTime()
            // A half-day row needs both a work plan and a work place.
            val time =  if (item.showWorkPlan)(item.workPlanLiveData.value .orEmpty().isNotEmpty() && item.workPlaceLiveData.value .orEmpty().isNotEmpty()) else true
            // A row's comment counts only after the init loop has set its index to 0, which can
            // take up to 500 ms after typing.
            val commentRequired = if (item.showComment)(item.commentLiveData.value.orEmpty().isNotEmpty() && item.indexLiveData.value == 0) else true
            if (item.showAttachment) {
                val  name=item.fileNameLiveData.value .orEmpty().isNotEmpty() && item.currentFilePath.isNotEmpty()
                // This return leaves isFormValid itself, because all is inline, so one row without
                // an attachment fails the whole form.
                if (!name) return false
            }
            // Check-in and check-out are required in every row.
            if (item.checkIn.isEmpty() || item.checkOut.isEmpty()  )  return@all false
            // Project rows also need a category and project, and a task when showTask is set. They
            // return before dateError is written, so their date error keeps its last value.
            if (item.showProject){
                return@all if (item.showTask)  (time
                        && commentRequired
                        && item.selectedOnDutyType.isNotEmpty()
                        && item.selectedProject.isNotEmpty() && item.selectedCategory.isNotEmpty()
                        && item.selectedTask.isNotEmpty() && end.isBefore(start).not()) else (time
                        && commentRequired
                        && item.selectedCategory.isNotEmpty()
                        && item.selectedOnDutyType.isNotEmpty()
                        && item.selectedProject.isNotEmpty()
                        && end.isBefore(start).not())
            }
            // End equal to start passes, because isBefore is strict.
            item.dateError.value = end.isBefore(start)
            return@all time && commentRequired && item.selectedOnDutyType.isNotEmpty() && !end.isBefore(start)

        }
    }

    /** Shows a dialog to pick the category (billable / non-billable).
     * @param item When supplied, the matching on-duty item is updated instead of
     *             the global [categoryName].
     */
    fun showCategoryDialog(item: RequestOnDutyItem?) {

        // Only the labels are shown. The item's current label is preselected, or -1 when it is not
        // in the list.
        val cc = categories.map { it.second }
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.category,
                selectedPos = if (item != null) cc.indexOf(item.selectedCategory) else categoryIndex,
                list = cc,
                selectionCallback = { selectedValue ->
                    categoryIndex = categories.map { it.second }.indexOf(selectedValue)
                    val category = categories[categoryIndex]
                    if (item != null) {
                        // Only the entry with the same id is replaced. Its live-data values go
                        // into the copy's raw fields, and reassigning items notifies observers.
                        items.value = items.value?.map { it2 ->
                            if (it2.id == item.id) {
                                it2.copy(
                                    selectedCategory = category.second,
                                    comment = it2.commentLiveData.value.orEmpty(),
                                    showWorkPlan = isHalfDay.value == true,
                                    workPlanRaw = it2.workPlanLiveData.value ?: "",
                                    workPlanIdRaw = it2.workPlanIdLiveData.value ?: 0,
                                    workPlaceRaw = it2.workPlaceLiveData.value ?: "",
                                    fileName = it2.fileNameLiveData.value ?: "",
                                    filePath = it2.currentFilePath,
                                )
                            } else it2
                        }
                    } else {
                        // The shared form keeps the label, which createOnDutyItem later matches
                        // against categories.
                        categoryName.value = category.second
                    }
                },
            )
        )
    }

    /** Shows a dialog to pick an office master (work plan 1) or a city. */
    fun showMasterOptions(item: RequestOnDutyItem?) {
        // The item's own workPlanId is used when an item is given. A value of 1 lists office
        // masters and any other value lists cities.
        val rawTokens: ArrayList<String> =
            if ((if (item != null) item.workPlanIdLiveData else workPlanId).value == 1) {
                ArrayList(officeMasters.map { it.officeMasterName })
            } else {
                ArrayList(cities.map { it.cityName })
            }
        // The current work place preselects its entry: the item's value is used, then the shared
        // location, and -1 when nothing matches.
        val id = if ((if (item != null) item.workPlanIdLiveData else workPlanId).value == 1) {
            officeMasters.indexOfFirst {
                (item?.workPlaceLiveData?.value ?: location.value ?: "") == it.officeMasterName
            }
        } else {
            cities.indexOfFirst {
                (item?.workPlaceLiveData?.value ?: location.value ?: "") == it.cityName
            }
        }
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.expense_select,
                selectedPos = id,
                list = rawTokens,
                selectionCallback = { selectedValue ->
                    if (item != null) {
                        // The item's live data is changed in place, so items is not
                        // reassigned here.
                        item.workPlaceLiveData.asMutable().value = selectedValue
                    } else {
                        // On the shared form, the pick goes straight into location, which
                        // createOnDutyItem passes on as workPlaceRaw.
                        location.value = selectedValue
                    }
                },
            )
        )
    }

    /**
     * Shows the project picker; picking a project loads its tasks.
     * The selected project determines whether it's project-based or task-based.
     */
    fun showProjects(item: RequestOnDutyItem?) {
        // Preselection uses the item's project, or projectIndex on the shared form.
        val rrr = projects.map { it.projectName }
        val id =
            if (item != null) projects.map { it.projectName }.indexOf(item.selectedProject) else projectIndex
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.select_project_title,
                selectedPos = id,
                list = rrr,
                selectionCallback = { linked ->
                    projectIndex = projects.map { it.projectName }.indexOf(linked)
                    val p = projects[projectIndex]
                    billableCategory = p.billableCategory
                    val projectId = p.projectId

                    getTasks(projectId)
                    if (item != null) {
                        // The category is cleared on each project pick, and the task row is shown
                        // only when the project is not project-based.
                        items.value = items.value?.map { it2 ->
                            if (it2.id == item.id) {
                                it2.copy(
                                    selectedProject = p.projectName,
                                    selectedCategory = "",
                                    showTask = !p.isProjectBased(),
                                    comment = it2.commentLiveData.value ?: "",
                                    showWorkPlan = isHalfDay.value == true,
                                    workPlanRaw = it2.workPlanLiveData.value ?: "",
                                    workPlanIdRaw = it2.workPlanIdLiveData.value ?: 0,
                                    workPlaceRaw = it2.workPlaceLiveData.value ?: "",
                                    fileName = it2.fileNameLiveData.value ?: "",
                                    filePath = it2.currentFilePath,
                                )
                            } else it2
                        }
                    } else {
                        // The shared form clears task and category so they must be picked again
                        // for the new project.
                        projectName.value = p.projectName
                        isTaskBased.value = !p.isProjectBased()
                        taskName.value = ""
                        categoryName.value = ""
                    }
                },
            )
        )
    }

    /** Loads the tasks of the given project. */
    private fun getTasks(projectId: Int) {
        // When the request returns, tasks is replaced, and null data becomes an empty list.
        viewModelScope.launch {
            tasks = ArrayList(requestUseCase.getTask(projectId, dayCount).data.orEmpty())
        }
    }

    /** Show reason type picker. */
    fun showReasonTypes(item: RequestOnDutyItem?) {
        // Preselection uses the item's reason, or reasonIndex on the shared form.
        val aa = onDutyTypes.map { it.text }
        val id = if (item != null) onDutyTypes.map { it.text }
            .indexOf(item.selectedOnDutyType) else reasonIndex

        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.select_your_reason,
                selectedPos = id,
                list = aa,
                selectionCallback = { linked ->
                    reasonIndex = onDutyTypes.map { it.text }.indexOf(linked)
                    val rt = onDutyTypes[reasonIndex]
                    if (item != null) {
                        items.value = items.value?.map { it2 ->
                            if (it2.id == item.id) {
                                it2.copy(
                                    selectedOnDutyType = rt.text,
                                    comment = it2.commentLiveData.value ?: "",
                                    showWorkPlan = isHalfDay.value == true,
                                    workPlanRaw = it2.workPlanLiveData.value ?: "",
                                    workPlanIdRaw = it2.workPlanIdLiveData.value ?: 0,
                                    workPlaceRaw = it2.workPlaceLiveData.value ?: "",
                                    fileName = it2.fileNameLiveData.value ?: "",
                                    filePath = it2.currentFilePath,
                                )
                            } else it2
                        }
                    } else {
                        // The balance lookup that follows uses the calendar's selected day even
                        // when an item is being edited.
                        reasonText.value = rt.text
                    }
                    // Load balance limit for selected date + reason type
                    val date = selectedDayConfig?.dateTime ?: DateTime()
                    val reasonId = rt.id
                    fetchBalanceLimit(date, reasonId)
                },
            )
        )
    }

    /** Loads the balance limit of the given reason type for the given date. */
    private fun fetchBalanceLimit(dateTime: DateTime, reasonId: Int) {
        // The request carries the ON_DUTY type id, dayCount, the date as "yyyy-MM-dd" and the
        // reason id; the result replaces limitBalance when it arrives.
        viewModelScope.launch {
            limitBalance = requestUseCase.getBalanceLimit(
                RequestBalanceParam(InboxRequestType.ON_DUTY.id, dayCount, DateTimeUtil.formatDate(dateTime, "yyyy-MM-dd"), reasonId)
            ).data
        }
    }

    /** Show task picker (task-based). */
    fun showTask(item: RequestOnDutyItem?) {
        // The list comes from the latest getTasks result, which may still be loading after a
        // project pick.
        val rrr = tasks.map { it.taskName }
        val id = if (item != null) tasks.map { it.taskName }
            .indexOf(item.selectedTask) else taskIndex
        showDialog(
            DialogConfig.SearchableDialog(
                title = R.string.select_project_task_title,
                selectedPos = id,
                list = rrr,
                selectionCallback = { linked ->
                    taskIndex = tasks.map { it.taskName }.indexOf(linked)
                    val task = tasks[taskIndex]
                    if (item != null) {
                        // A task pick also clears the entry's category, which must then be picked
                        // again.
                        items.value = items.value?.map { it2 ->
                            if (it2.id == item.id) {
                                it2.copy(
                                    selectedTask = task.taskName,
                                    selectedCategory = "",
                                    comment = it2.commentLiveData.value ?: "",
                                    showWorkPlan = isHalfDay.value == true,
                                    workPlanRaw = it2.workPlanLiveData.value ?: "",
                                    workPlanIdRaw = it2.workPlanIdLiveData.value ?: 0,
                                    workPlaceRaw = it2.workPlaceLiveData.value ?: "",
                                    fileName = it2.fileNameLiveData.value ?: "",
                                    filePath = it2.currentFilePath,
                                )
                            } else it2
                        }
                    } else {
                        taskName.value = task.taskName
                    }
                },
            )
        )
    }

    /** Shows the date picker for a row's from date (FROM_DATE) or to date. */
    fun showDatePicker(type: CalenderType, item: RequestOnDutyItem) {
        // The date callback receives this view model, the row and the type; dismissal is handled
        // by DatePickerDismiss.
        showDialog(
            DialogConfig.DatePicker(
                selectionCallback = DatePickerDialogConfig(this, item, type),
                negativeCallback = DatePickerDismiss(this),
            )
        )
    }

    /** Shows the time picker for a row's check-in (CHECK_IN) or check-out. */
    fun showTimePicker(type: CalenderType, item: RequestOnDutyItem) {
        // The time callback receives this view model, the row and the type; dismissal is handled
        // by TimePickerDismiss.
        showDialog(
            DialogConfig.TimePicker(
                selectionCallback = TimePickerDialogConfig(this, item, type),
                negativeCallback = TimePickerDismiss(this),
            )
        )
    }

    /** Shows the work plan options bottom sheet, for an on-duty item or the shared form. */
    fun showWorkPlanOptions(item: RequestOnDutyItem?, workPlans: List<String>) {
        // Option 1 is preselected only when the work-plan id is 1; any other value, including the
        // initial -1, preselects option 0.
        showDialog(
            DialogConfig.BottomSheet(
                itemsArrayRes = R.array.work_plan_options,
                selectedIndex = if ((if (item != null) item.workPlanIdLiveData else workPlanId).value == 1) 1 else 0,
                selectionCallback = { id ->
                    // Remote (the first option) is work plan 2, the office 1
                    if (item != null) {
                        // Update the in-place item's live-data directly
                        item.workPlanIdLiveData.asMutable().value = if (id == 0) 2 else 1
                        // workPlans is indexed by the picked option, so it needs an entry for each
                        // option in the array resource.
                        item.workPlanLiveData.asMutable().value = workPlans[id]
                        // The work place is cleared because switching plans switches
                        // showMasterOptions between office masters and cities.
                        item.workPlaceLiveData.asMutable().value = ""
                    } else {
                        workPlanId.value = if (id == 0) 2 else 1
                        checkInTime.value = workPlans[id]
                        location.value = ""
                    }
                }
            ))
    }


}
