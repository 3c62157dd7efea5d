/*
 * A bottom-sheet dialog for entering one day's attendance regularization. It fills the
 * dialog-scoped TimeEntryVm from the activity's shared request data and the DalviNexVm work plan.
 * It validates the dates and the attachment on submit, then writes the entry into
 * DalviNexVm.attendanceItems, either replacing the entry for the same date or appending a new one.
 * Work-plan and location pickers, comment and header observers, and media selection all read and
 * write that same TimeEntryVm instance.
 */
package com.ellavia.request.attendance

import android.annotation.SuppressLint
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.IMAGE_TYPES_ON_BOARDING
import com.ellavia.domain.R
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.more.DaySelection
import com.ellavia.domain.model.wfh.WorkType
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.request.AttendanceRegularizationType
import com.ellavia.request.RequestSharedViewModel
import com.ellavia.request.databinding.BottomDialogTimeEntryBinding
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch
import dalvinex.observers.AttendanceTimeEntryObserver
import org.joda.time.DateTime

/**
 * Implements MediaSelectionListener so that a picked file comes back through onMediaSelected and
 * is checked before the view model stores it.
 */
class AttendanceTimeEntryBottomDialog : Hilt_AttendanceTimeEntryBottomDialog<BottomDialogTimeEntryBinding, TimeEntryVm>(),
    MediaSelectionListener {
    /**
     * The ownerProducer scopes TimeEntryVm to this dialog, so its state is dropped with the
     * dialog. The other three view models are activity-scoped and outlive the dialog.
     */
    private val timeEntryVmLazy = viewModels<TimeEntryVm>(ownerProducer = { this })
    private val dalviNexVmLazy = activityViewModels<DalviNexVm>()
    private val requestSharedVmLazy = activityViewModels<RequestSharedViewModel>()
    private val mediaVmLazy = activityViewModels<MediaVm>()

    override val layoutRes: Int get() = com.ellavia.android.R.layout.bottom_dialog_time_entry
    override val isTripDetailDialog: Boolean
        get() = true

    /**
     * Returns the lazily created instance, so every createViewModel() call in this class reaches
     * the same TimeEntryVm.
     */
    public override fun createViewModel(): TimeEntryVm = timeEntryVmLazy.value

    // the observer's picker
    val mediaVm: MediaVm get() = mediaVmLazy.value

    @SuppressLint("SetTextI18n")
    override fun onViewInflated() {
        // When arUiData is null, init is never called and the header text is never set, so the
        // dialog shows whatever defaults TimeEntryVm holds.
        requestSharedVmLazy.value.arUiData?.let { data ->
            createViewModel().apply {
                val showComment = data.showComment
                val attendanceRegularization = data.attendanceRegularization
                // toList() copies the masters and cities into new lists before they are handed to
                // the view model.
                val masters = data.masters.toList()
                val cities = data.cities.toList()
                val showAttachment = data.showAttachment
                val empId = data.empId
                // init runs in a coroutine, so it may finish after onViewInflated returns. The
                // header text below is set at once and does not wait for it.
                viewModelScope.launch {
                    init(
                        empId,
                        showComment,
                        attendanceRegularization,
                        masters,
                        cities,
                        showAttachment
                    )
                }
                // The header is chosen by the string resource of the regularization type carried
                // in arUiData.
                createViewModel().headerText.value =
                    getString(
                        data.attendanceRegularization.attendanceRegularizationType.stringRes
                    )
            }
        }
        // The view model is bound to the layout here, after the optional init block above has
        // started.
        binding.viewModel = createViewModel()
        title = getString(R.string.time_entry)

        // The same observer class is created at four places with different integer arguments: 0,
        // 1, 2 and 3.
        createViewModel().commentLiveData.observe(viewLifecycleOwner, AttendanceTimeEntryObserver(this, 0))

        // All work-plan handling, including both dropdown listeners, is set up only when
        // DalviNexVm has a work plan. Without one, neither dropdown gets a click handler.
        dalviNexVmLazy.value.workPlan?.let { workPlanSetting ->
            val workPlanOptions = resources.getStringArray(R.array.work_plan_options)
            // Whether the work-plan dropdown can be changed comes from the work plan's
            // isEditWorkMode flag.
            binding.workPlanDropdown.isEnabled = workPlanSetting.isEditWorkMode
            createViewModel().apply {
                showVisitFields.value = true
                // Maps the work type to a selection code and label. WFH gives 2 with "Remote",
                // HYBRID and WFO give 1 with "Office", and any other type leaves both values
                // unchanged.
                when (workPlanSetting.workType) {
                    WorkType.WFH -> {
                        selectionTypeLiveData.value = 2
                        selectedWorkPlanLiveData.value = "Remote"
                    }

                    WorkType.HYBRID, WorkType.WFO -> {
                        selectionTypeLiveData.value = 1
                        selectedWorkPlanLiveData.value = "Office"
                    }

                    else -> Unit
                }
            }
            // The preselected bottom-sheet row is 1 only for selection code 1. Every other code,
            // including 2 (WFH), preselects row 0.
            binding.workPlanDropdown.setSafeOnClickListener {
                createViewModel().apply {
                    showDialog(
                        DialogConfig.BottomSheet(
                            itemsArrayRes = R.array.work_plan_options,
                            selectedIndex = if (selectionTypeLiveData.value == 1) 1 else 0,
                            selectionCallback = WorkPlanSelectListener(this, workPlanOptions)
                        )
                    )
                }
            }

            binding.locationDropdown.setSafeOnClickListener {
                createViewModel().apply {
                    // Selection code 1 lists office master names. Any other code, including null,
                    // lists city names. Null names are shown as empty strings.
                    val options = if (selectionTypeLiveData.value != 1) {
                        cities.map { it.cityName.orEmpty() }
                    } else {
                        masters.map { it.officeMasterName.orEmpty() }
                    }
                    // A selected master takes precedence over a selected city when computing the
                    // preselected position. If neither is set, the position is -1. indexOf also
                    // yields -1 when the item is not in its list.
                    val selectedOption = selectedMaster?.let {
                        masters.indexOf(it)
                    } ?: selectedCity?.let {
                        cities.indexOf(it)
                    } ?: -1
                    showDialog(
                        DialogConfig.SearchableDialog(
                            title = R.string.expense_select,
                            selectedPos = selectedOption,
                            list = options,
                            selectionCallback = MasterOptionSelectListener(this)
                        )
                    )
                }
            }
        }


        // Submission validates first and dismisses the dialog only when validation passes. On
        // failure the dialog stays open.
        binding.submitButton.setSafeOnClickListener {
            createViewModel().apply {
                // A missing attendance, or a missing date on it, falls back to the current time.
                val fromDate = attendance?.fromDate ?: DateTime()
                val toDate = attendance?.toDate ?: DateTime()
                // When isBeforeDate(fromDate, toDate) is false, showDateError is raised and
                // nothing is saved.
                val validationPassed = if (DateTimeUtil.isBeforeDate(fromDate, toDate)) {
                    // The attachment rule applies only when isFileRequiredLiveData is exactly
                    // true. A false or null value passes. A true value passes only if
                    // fileNameLiveData is non-empty; for example, true with "" fails.
                    isFileRequiredLiveData.value != true || (fileNameLiveData.value.orEmpty()
                        .isNotEmpty())
                } else {
                    showDateError.value = true
                    false
                }

                if (validationPassed) {

                    // arUiData.updateItem decides between editing an existing row (true) and
                    // appending a new row (any other value, including null arUiData).
                    if (requestSharedVmLazy.value.arUiData?.updateItem == true) {
                        dalviNexVmLazy.value.apply {
                            val currentAttendance = createViewModel().buildAttendance()
                            val comment = createViewModel().commentLiveData.value.orEmpty()
                            val regularizationType = createViewModel().regularizationTypeLiveData.value
                                ?: AttendanceRegularizationType.BOTH
                            val workPlanOption = createViewModel().selectionTypeLiveData.value ?: 0
                            val officeMasterItem = createViewModel().selectedMaster
                            val cityItem = createViewModel().selectedCity
                            val attachmentName =
                                createViewModel().fileNameLiveData.value.orEmpty()
                            val filePath = createViewModel().filePath
                            // Rebuilds the list, replacing each item whose dayWiseAttendance date
                            // equals the built attendance's date and keeping all others unchanged.
                            attendanceItems.value.orEmpty().map {
                                if (it.dayWiseAttendance?.attendanceDate!!.isEqual(currentAttendance?.attendanceDate)) {
                                    // Negative selection codes are stored as 0 here. officeId is
                                    // kept only for code 1, and cityCode only for codes that are 0
                                    // or above and not 1. For example, code 2 keeps the city code
                                    // and nulls the office, and code -1 stores workplace 0 with
                                    // both IDs null.
                                    AttendanceRegularizationItem(
                                        dayWiseAttendance = currentAttendance,
                                        comment = comment,
                                        attendanceRegularizationType = regularizationType,
                                        workplaceId = if (workPlanOption < 0) 0 else workPlanOption,
                                        officeId = if (workPlanOption == 1) officeMasterItem?.officeMasterId else null,
                                        cityCode = if (workPlanOption >= 0 && workPlanOption != 1) cityItem?.cityCode else null,
                                        fileName = attachmentName,
                                        filePath = filePath,
                                        selected = currentAttendance?.getDaySelection() != DaySelection.None
                                    )
                                } else it
                            }.let {
                                // Assigns a new list instead of mutating the old one, so observers
                                // of attendanceItems see the change.
                                attendanceItems.asMutable().value = it
                            }
                        }
                    } else {
                        dalviNexVmLazy.value.apply {
                            val currentAttendance = createViewModel().buildAttendance()
                            val comment = createViewModel().commentLiveData.value.orEmpty()
                            val regularizationType = createViewModel().regularizationTypeLiveData.value
                                ?: AttendanceRegularizationType.BOTH
                            val workPlanOption = createViewModel().selectionTypeLiveData.value ?: 0
                            val officeMasterItem = createViewModel().selectedMaster
                            val cityItem = createViewModel().selectedCity
                            val attachmentName =
                                createViewModel().fileNameLiveData.value.orEmpty()
                            val filePath = createViewModel().filePath
                            // Append path: copies the current list (or an empty one) and adds a
                            // single new item. Unlike the update path, workplaceId keeps the raw
                            // selection code.
                            attendanceItems.asMutable().value =
                                attendanceItems.value.orEmpty().toMutableList().apply {
                                    addAll(
                                        listOf(
                                            AttendanceRegularizationItem(
                                                dayWiseAttendance = currentAttendance,
                                                comment = comment,
                                                attendanceRegularizationType = regularizationType,
                                                workplaceId = workPlanOption,
                                                officeId = if (workPlanOption == 1) officeMasterItem?.officeMasterId else null,
                                                cityCode = if (workPlanOption >= 0 && workPlanOption != 1) cityItem?.cityCode else null,
                                                fileName = attachmentName,
                                                filePath = filePath,
                                                selected = currentAttendance?.getDaySelection() != DaySelection.None
                                            )
                                        )
                                    )
                                }
                        }
                    }
                    // this@ targets the dialog, because inside apply the receiver is the view
                    // model.
                    this@AttendanceTimeEntryBottomDialog.dismiss()
                }
            }
        }

        // Works as a toggle. If a file is attached, tapping clears both the name and the path. If
        // not, tapping opens the image options.
        binding.fileNameText.setSafeOnClickListener {
            if (createViewModel().fileNameLiveData.value.orEmpty().isNotEmpty()) {
                createViewModel().fileNameLiveData.value = ""
                createViewModel().filePath = ""
            } else {
                showImageOptions()
            }
        }

        createViewModel().headerText.observe(viewLifecycleOwner, AttendanceTimeEntryObserver(this, 1))
        createViewModel().balanceLimitLiveData.observe(viewLifecycleOwner, AttendanceTimeEntryObserver(this, 2))
        mediaVmLazy.value.imageSelected.observe(
            viewLifecycleOwner,
            AttendanceTimeEntryObserver(this, 3)
        )
        observeDialogs(this, createViewModel())
    }

    /**
     * The file is accepted only if its extension is in IMAGE_TYPES_ON_BOARDING and sizeValue() is
     * at most 5.0. A value of exactly 5.0 is accepted.
     */
    override fun onMediaSelected(media: Media) {
        createViewModel().apply {
            // A disallowed extension posts the default format error and never reaches the size
            // check.
            if (BaseVm.hasFileExtension(media, IMAGE_TYPES_ON_BOARDING)) {
                if (media.file.sizeValue() > 5.0) {
                    postValidationError(R.string.file_size_error, "3")
                } else {
                    // updateDocument runs in viewModelScope, so it continues even if the dialog is
                    // dismissed while it runs.
                    viewModelScope.launch {
                        updateDocument(media)
                    }
                }
            } else postDefaultValidationError(
                R.string.file_format_valid_onboard
            )
        }
    }

}
