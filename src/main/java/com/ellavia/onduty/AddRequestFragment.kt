/*
 * Shows a form for building on-duty request items and writes the finished items into a view model
 * shared across the activity. The fragment-scoped AddRequestVm holds the form and calendar state.
 * RequestOnDutyVm supplies the work plan, masters, cities and the item being edited, and takes the
 * result on submit. MediaVm reports picked files, which go to onMediaSelected. onViewInflated
 * wires everything in order: it sets up the adapter and calendar, registers the numbered
 * AddRequestObserver instances, copies the shared state into the form view model, and then, when
 * updating, pre-fills a single item.
 */
package com.ellavia.onduty

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.ellavia.domain.IMAGE_TYPES_ON_BOARDING
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.more.DaySelection
import com.ellavia.domain.model.wfh.WorkType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.getArray
import com.ellavia.essentials.ext.inflate
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.widget.calendar.CalendarClickListener
import com.ellavia.essentials.widget.calendar.CalenderType
import com.ellavia.onduty.databinding.FragmentAddRequestBinding
import com.ellavia.onduty.model.AddRequestItemAction
import com.ellavia.onduty.model.AddRequestItemAction.CategoryAction
import com.ellavia.onduty.model.AddRequestItemAction.CheckInAction
import com.ellavia.onduty.model.AddRequestItemAction.CheckOutAction
import com.ellavia.onduty.model.AddRequestItemAction.DeleteOrUploadAction
import com.ellavia.onduty.model.AddRequestItemAction.FromDateAction
import com.ellavia.onduty.model.AddRequestItemAction.ProjectAction
import com.ellavia.onduty.model.AddRequestItemAction.RemoveAction
import com.ellavia.onduty.model.AddRequestItemAction.ShowOrUploadAction
import com.ellavia.onduty.model.AddRequestItemAction.TaskAction
import com.ellavia.onduty.model.AddRequestItemAction.ToDateAction
import com.ellavia.onduty.model.AddRequestItemAction.TypeAction
import com.ellavia.onduty.model.AddRequestItemAction.WorkPlaceAction
import com.ellavia.onduty.model.AddRequestItemAction.WorkPlanAction
import dagger.hilt.android.AndroidEntryPoint
import app.ui.observers.AddRequestObserver
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Acts as the MediaSelectionListener, so picked files reach onMediaSelected after a row or the top
 * upload button opens the image options.
 */
@AndroidEntryPoint
class AddRequestFragment : Hilt_AddRequestFragment<FragmentAddRequestBinding, AddRequestVm>(),
    MediaSelectionListener {

    /**
     * Activity scope lets this view model carry data in from the screen that opens this fragment
     * and carry the built items back out after dismiss.
     */
    private val requestOnDutyVm by activityViewModels<RequestOnDutyVm>()

    /**
     * The lazy holder is exposed, and mediaVm delegates to it, so both name the same
     * activity-scoped instance.
     */
    val mediaVmLazy = activityViewModels<MediaVm>()

    private val mediaVm by mediaVmLazy

    private val navArgs by navArgs<AddRequestFragmentArgs>()

    /**
     * This is a fragment-scoped instance; createViewModel hands the same object to the base class,
     * so the base class and this fragment share one form state.
     */
    private val defViewModel by viewModels<AddRequestVm>()

    public override fun createViewModel(): AddRequestVm = defViewModel

    override val layoutRes = R.layout.fragment_add_request

    override val useFullScreenLayout: Boolean
        get() = false

    override fun onViewInflated() {

        // Set before its observer is registered further down; LiveData then delivers this value as
        // soon as that observer becomes active.
        defViewModel.dateLabel.value = getString(R.string.dat)

        binding.recyclerView.adapter = AddRequestAdapter(listener, viewLifecycleOwner)

        // inflate may return null, and the calendar's bottom view gets the extra layout only when
        // it does not.
        inflate(R.layout.view_onduty_calendar_bottom_view)?.run {
            binding.calendarView.bottomView.addView(this)
        }

        binding.topView.setSafeOnClickListener {
            // Passes the view model's current dayCount as the argument to the pending-request
            // dialog.
            navController.safeNavigate(
                AddRequestFragmentDirections.actionToPendingRequestDialog(defViewModel.dayCount)
            )
        }

        defViewModel.comment.observe(viewLifecycleOwner, AddRequestObserver(this, 0))

        defViewModel.dayConfigs.observe(viewLifecycleOwner, AddRequestObserver(this, 1))

        defViewModel.calendarDayConfigs.observe(viewLifecycleOwner, AddRequestObserver(this, 2))

        binding.calendarView.setCalendarListener(object : CalendarClickListener {
            override fun onDayClicked(config: DayConfig) {
                with(defViewModel) {
                    // Every tap on a day clears the category choice, whatever the selection mode.
                    categoryIndex = -1
                    when (onDutySelection.value) {
                        OnDutySelection.DATE -> {
                            selectDayConfig(config)
                            viewModelScope.launch { calendarDayWiseInfo(config) }
                        }

                        OnDutySelection.RANGE -> {
                            // Starts a new range when no range is open, when a complete range
                            // already exists, or when the tapped day is earlier than the start.
                            // For example, with the start on the 10th, tapping the 8th restarts
                            // from the 8th, while tapping the 12th closes the range from the 10th
                            // to the 12th.
                            if ((fromDate == null && toDate == null) || (fromDate != null && toDate != null) || config.dateTime.isBefore(
                                    fromDate
                                )
                            ) {
                                // Next stays disabled until a range end is chosen, and toDate is
                                // cleared so the next tap is read as an end date.
                                nextEnabled.value = false
                                selectDayConfig(config)
                                fromDate = config.dateTime
                                stepMessage.value = R.string.step_one_range_end
                                toDate = null
                            } else {
                                // Closing the range enables Next and repaints every day from
                                // fromDate to toDate in the calendar list.
                                nextEnabled.value = true
                                toDate = config.dateTime
                                val list = dayConfigList.map { dayWiseConfig ->
                                    var dayConfig = dayWiseConfig
                                    val date = dayConfig.dateTime
                                    // Widening each bound by one day makes the check inclusive
                                    // when dates share a time of day. From the 10th to the 12th,
                                    // the 10th passes isAfter(9th) and the 12th passes
                                    // isBefore(13th), so all three days are marked.
                                    if (date.isAfter(fromDate?.minusDays(1)) && date.isBefore(
                                            toDate?.plusDays(
                                                1
                                            )
                                        )
                                    ) {
                                        // Absent and today borders turn into their selected
                                        // variants, and every other day inside the range becomes
                                        // SelectedDayTrans.
                                        dayConfig = dayConfig.copy(
                                            action = when (dayConfig.action) {
                                                DaySelection.AbsentDayBorder -> DaySelection.AbsentDayBorderSelected
                                                DaySelection.TodayDayBorder -> DaySelection.TodayDayBorderSelected
                                                else -> DaySelection.SelectedDayTrans
                                            }
                                        )
                                    }
                                    dayConfig
                                }
                                // The mapped copy replaces the calendar data, and
                                // selectedDayConfig is set to null once a range is complete.
                                calendarDayConfigs.asMutable().value = list
                                selectedDayConfig = null
                            }
                        }

                        else -> {}
                    }
                }
            }

            override fun onMonthChanged(time: DateTime) {
                // Changing month reloads calendar data for the newly shown month in the view
                // model's coroutine scope.
                defViewModel.viewModelScope.launch { defViewModel.fetchCalendarInfo(time) }
            }
        })

        binding.submitButton.setSafeOnClickListener {
            with(defViewModel) {

                // The shared list changes only when validation passes; otherwise a message is
                // posted and the fragment stays open.
                if (isFormValid()) {
                    if (navArgs.updateItem) {
                        with(requestOnDutyVm) {
                            val itemList = defViewModel.buildOnDutyItems()
                            // Update mode drops every shared item whose id matches the first built
                            // item, then appends the built items. With [A(1), B(2)] and built
                            // [A'(1)], the result is [B, A'], so the edited item moves to the end.
                            val f = (items.value ?: listOf()).filter { item ->
                                item.id != itemList.first().id
                            }
                            items.asMutable().value = mutableListOf<RequestOnDutyItem>().apply {
                                addAll(f)
                                addAll(itemList)
                            }
                        }
                    } else {
                        with(requestOnDutyVm) {
                            val itemList = defViewModel.buildOnDutyItems()
                            val type = defViewModel.onDutySelection.value ?: OnDutySelection.DATE
                            val previousList = items.value ?: listOf()
                            // Add mode keeps the existing shared items and appends the newly built
                            // ones after them.
                            items.asMutable().value = mutableListOf<RequestOnDutyItem>().apply {
                                addAll(previousList)
                                addAll(itemList)
                            }
                        }
                    }

                    dismiss()
                } else {
                    postMessageResource(R.string.pls_fill_field)
                }
            }
        }

        binding.backIcon.setSafeOnClickListener {
            dismiss()
        }

        binding.layoutWorkPlan.setSafeOnClickListener {
            defViewModel.showWorkPlanOptions(null, getArray(R.array.work_plan_options))
        }

        binding.layoutLocation.setSafeOnClickListener {
            defViewModel.showMasterOptions(null)
        }

        binding.uploadIcon.setSafeOnClickListener {
            val url = defViewModel.note.value
            // With no attachment this button opens the picker. Otherwise it clears it.
            if (url.isNullOrEmpty()) {
                showImageOptions()
            } else {
                defViewModel.clearAttachment(null)
            }
        }

        defViewModel.dateLabel.observe(viewLifecycleOwner, AddRequestObserver(this, 3))

        mediaVm.imageSelected.observe(viewLifecycleOwner, AddRequestObserver(this, 4))

        // Inside defViewModel.run, unqualified names resolve against AddRequestVm first, so the
        // shared values are read into separately named locals beforehand.
        val resolvedNavArgs = navArgs
        val resolvedWorkPlan = requestOnDutyVm.workPlan
        val resolvedMasters = requestOnDutyVm.masters
        val resolvedCities = requestOnDutyVm.cities

        defViewModel.run {
            pendingFlag = resolvedNavArgs.updateItem
            // A shared work plan switches the form to half day. WFH sets "Remote" with id 2, and
            // any other work type sets "Office" with id 1.
            if (resolvedWorkPlan != null) {
                isHalfDay.asMutable().value = true
                workPlan = resolvedWorkPlan
                checkInTime.asMutable().value =
                    if (this@run.workPlan?.workType == WorkType.WFH) "Remote" else "Office"
                workPlanId.asMutable().value = if (this@run.workPlan?.workType == WorkType.WFH) 2 else 1
            }

            // The lists are cleared before filling, so running onViewInflated again replaces the
            // masters and cities instead of duplicating them.
            officeMasters.clear()
            officeMasters.addAll(resolvedMasters)

            cities.clear()
            cities.addAll(resolvedCities)

            val id = resolvedNavArgs.empId
            // The user load is keyed by the empId navigation argument.
            viewModelScope.launch { fetchCurrentUser(id) }
        }

        // Update mode needs requestOnDutyVm.requestItem; when it is null, the form keeps its
        // default single-item state.
        if (navArgs.updateItem) {
            val resolvedItem = requestOnDutyVm.requestItem
            if (resolvedItem != null) {
                with(defViewModel) {
                    dayConfigs.value = 1
                    nextEnabled.value = true
                    addButtonText.value = R.string.update
                    // The form becomes a single copy of the stored item. The work plan row shows
                    // only when the project is non-null and not project-based, the close control
                    // follows isHalfDay, the work plan is editable only for HYBRID, and the
                    // current LiveData values are carried into the raw fields.
                    items.asMutable().value =
                        mutableListOf(
                            resolvedItem.copy(
                                showProject = true,
                                showComment = false,
                                showWorkPlan = resolvedItem.project?.isProjectBased() == false,
                                showClose = isHalfDay.value == true,
                                workPlanRaw = resolvedItem.workPlanLiveData.value.orEmpty(),
                                workPlanIdRaw = resolvedItem.workPlanIdLiveData.value ?: 0,
                                workPlanEnabled = workPlan?.workType == WorkType.HYBRID,
                                workPlaceRaw = resolvedItem.workPlaceLiveData.value.orEmpty(),
                                limitBalance = resolvedItem.limitBalance,
                                showAttachment = false,
                                fileName = resolvedItem.fileName,
                                filePath = resolvedItem.currentFilePath
                            )
                        )
                    dayWise = resolvedItem.dayWise
                    val project = resolvedItem.project
                    if (project != null) {
                        // dayCount is taken from dayWise.employeeId, or 0 when either is null, and
                        // tasks load only when the item has a project.
                        dayCount = resolvedItem.dayWise?.employeeId ?: 0
                        val projectId = project.projectId
                        viewModelScope.launch { getTasks(projectId) }
                    }
                }
            }
        }

        // Lets the dialogs that the view model requests, such as pickers and option lists, be
        // shown by this fragment.
        observeDialogs(defViewModel)
    }

    override fun onMediaSelected(media: Media) {
        // The extension check runs before the size check, so a file with a wrong format gets the
        // format error whatever its size.
        if (BaseVm.hasFileExtension(media, IMAGE_TYPES_ON_BOARDING)) {
            val file = media.file
            with(defViewModel) {
                // Only files whose sizeValue is 5 or less are uploaded; larger ones post a
                // validation error instead.
                if (file.sizeValue() > 5) {
                    postValidationError(R.string.file_size_error, "3")
                } else {
                    viewModelScope.launch { updateDocument(media) }
                }
            }
        } else {
            defViewModel.postDefaultValidationError(R.string.file_format_valid_onboard)
        }
    }

    /**
     * Turns row actions from the adapter into view model calls. Most calls open a picker or dialog
     * for the row carried in the action.
     */
    private val listener = object : OnItemClickListener<AddRequestItemAction> {
        override fun onItemClick(item: AddRequestItemAction) {
            when (item) {
                is FromDateAction -> {
                    defViewModel.showDatePicker(CalenderType.FROM_DATE, item.item)
                }

                is ToDateAction -> {
                    defViewModel.showDatePicker(CalenderType.TO_DATE, item.item)
                }

                is CheckInAction -> {
                    defViewModel.showTimePicker(CalenderType.CHECK_IN, item.item)
                }

                is CheckOutAction -> {
                    defViewModel.showTimePicker(CalenderType.CHECK_OUT, item.item)
                }

                is RemoveAction -> {
                    // Removes the row by id. If exactly one row is left, it is rebuilt with
                    // project, comment, work plan and close hidden, and its current LiveData
                    // values are kept in the raw fields. Otherwise the filtered list is used as it
                    // is, and a null item list becomes empty. For example, removing one of three
                    // rows leaves two unchanged rows, while removing one of two leaves a single
                    // reset row.
                    val listValue = with(defViewModel) {
                        val filterList = items.value?.filter { it.id != item.item.id }
                        if (filterList != null && filterList.size == 1) {
                            val firstItem = filterList.first()

                            val workPlanRaw = firstItem.workPlanLiveData.value ?: ""
                            val workPlanIdRaw = firstItem.workPlanIdLiveData.value ?: 0
                            val workPlaceRaw = firstItem.workPlaceLiveData.value ?: ""
                            val fileName = firstItem.fileNameLiveData.value ?: ""

                            mutableListOf(
                                firstItem.copy(
                                    showProject = false,
                                    showComment = false,
                                    showWorkPlan = false,
                                    showClose = false,
                                    workPlanRaw = workPlanRaw,
                                    workPlanIdRaw = workPlanIdRaw,
                                    workPlanEnabled = firstItem.workPlanEnabled,
                                    workPlaceRaw = workPlaceRaw,
                                    fileName = fileName,
                                    filePath = firstItem.currentFilePath
                                )
                            )
                        } else {
                            filterList
                        }
                    } ?: listOf()
                    defViewModel.items.asMutable().value = listValue
                }

                is TypeAction -> {
                    defViewModel.showReasonTypes(item.item)
                }

                is ProjectAction -> {
                    defViewModel.showProjects(item.item)
                }

                is TaskAction -> {
                    defViewModel.showTask(item.item)
                }

                is CategoryAction -> {
                    defViewModel.showCategoryDialog(item.item)
                }

                is WorkPlanAction -> {
                    // The options array is read from resources on the fragment side and passed in
                    // with the row.
                    val array = getArray(R.array.work_plan_options)
                    defViewModel.showWorkPlanOptions(item.item, array)
                }

                is WorkPlaceAction -> {
                    defViewModel.showMasterOptions(item.item)
                }

                is DeleteOrUploadAction, is ShowOrUploadAction -> {
                    // The row is stored as editingItem before the picker opens; the top upload
                    // button opens the same picker without setting it. A row that already has a
                    // file name clears its attachment instead.
                    val url = item.item.fileNameLiveData.value
                    if (url.isNullOrEmpty()) {
                        defViewModel.editingItem = item.item
                        showImageOptions()
                    } else {
                        defViewModel.clearAttachment(item.item)
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_ARG_ID = 0
    }
}
