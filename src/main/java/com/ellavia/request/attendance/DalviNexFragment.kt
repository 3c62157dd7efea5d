/*
 * Shows a dialog where the user picks calendar days, gathers day-wise attendance entries in a list
 * and submits them as an attendance regularization request. All state lives in the activity-scoped
 * DalviNexVm, next to the activity's MainActivityVm and RequestSharedViewModel. onViewInflated
 * resets that state, wires the list, calendar and header, and attaches observers to the view
 * lifecycle. When items are selected, submit runs only after MainActivityVm emits REQUEST_AR,
 * which onPostInflate collects; with none selected, submit is called at once. List taps either
 * open the time entry dialog through RequestSharedViewModel or remove the tapped entry.
 */
package com.ellavia.request.attendance

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.JobType
import com.ellavia.domain.model.SubmitEventType
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.MainActivityVm
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.inflate
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.BaseFullScreenDialog
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.widget.calendar.CalendarClickListener
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import com.ellavia.request.RequestSharedViewModel
import com.ellavia.request.databinding.FragmentDalviNexRegularizationBinding
import com.ellavia.request.model.DayWiseItemAction
import kotlinx.coroutines.launch
import dalvinex.observers.DalviNexObserver
import org.joda.time.DateTime

class DalviNexFragment :
    BaseFullScreenDialog<FragmentDalviNexRegularizationBinding, DalviNexVm>() {

    /**
     * Scoped to the activity, so its fields keep the values from an earlier opening of this
     * dialog; onViewInflated clears them for that reason.
     */
    private val viewModelLazy by activityViewModels<DalviNexVm>()
    private val navArgs by navArgs<DalviNexFragmentArgs>()
    private val mainActivityVmLazy by activityViewModels<MainActivityVm>()
    private val sharedViewModelLazy by activityViewModels<RequestSharedViewModel>()

    override val layoutRes: Int
        get() = R.layout.fragment_request_attendance_regularization

    override fun onPostInflate() {
        // Collection stops when the view drops below STARTED and restarts on return, so events are
        // not handled while the dialog is in the background.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    mainActivityVmLazy.submitEventFlow.collect {
                        // Only REQUEST_AR triggers submit; other event types on the shared flow
                        // are ignored here.
                        if (it == SubmitEventType.REQUEST_AR) {
                            createViewModel().submit()
                        }
                    }
                }
            }
        }
    }

    override fun onViewInflated() {
        val vm = createViewModel()
        // Clears work plan and masters left from a previous session before the recent request
        // entry is updated.
        vm.workPlan = null
        vm.zoneList = emptyList()
        vm.cityList = emptyList()
        vm.updateRecentRequest(
            RequestType.ATTENDANCE_REGULARIZATION,
            getString(RequestType.ATTENDANCE_REGULARIZATION.titleRes)
        )
        binding.journeyList.setAdapter(DayWiseAttendanceAdapter(itemClickListener))
        binding.journeyList.configure(R.layout.item_daywise_attendance)
        val vm1 = createViewModel()
        vm1.initialize()
        // List, selection and calendar days are emptied before the user is fetched, so stale
        // entries never show for the new employee.
        vm1.attendanceItems.asMutable().value = listOf()
        vm1.selectedItem = null
        vm1.calendarDays.asMutable().value = listOf()
        vm1.fetchCurrentUser(navArgs.empId)
        binding.pendingRequestsTitle.setSafeOnClickListener {
            // Pending requests open only while nothing has been submitted from this dialog.
            if (!createViewModel().submitted)
                navController.safeNavigate(DalviNexFragmentDirections.actionToPendingRequestDialog(createViewModel().employeeId))
        }
        binding.submitButton.setSafeOnClickListener {
            val daywise = createViewModel().attendanceItems.value?.filter { it.selected }
                ?.map { it.dayWiseAttendance } ?: listOf()
            if (daywise.isNotEmpty()) {
                mainActivityVmLazy.showArOdDatesRequest(
                    daywise.filterNotNull(),
                    SubmitEventType.REQUEST_AR
                )
            } else {
                createViewModel().submit()
            }
        }
        inflate(R.layout.view_onduty_calendar_bottom_view)?.run { binding.calendarView.bottomView.addView(this) }
        binding.calendarView.setCalendarListener(object : CalendarClickListener {
            override fun onDayClicked(config: DayConfig) {
                val vm2 = createViewModel()
                val date = config.dateTime
                // A time entry is loaded only for dates not already in the list
                val attendanceItem = vm2.attendanceItems.value?.find {
                    val attendanceDate = it.dayWiseAttendance?.attendanceDate
                    // Items without an attendance date never match, so tapping their day still
                    // loads a new time entry.
                    attendanceDate != null && DateTimeUtil.isSameDate(attendanceDate, date)
                }
                if (attendanceItem == null) {
                    createViewModel().loadTimeEntry(config.dateTime)
                }
            }

            override fun onMonthChanged(month: DateTime) {
                // Each month change asks the view model for calendar info for the newly shown
                // month.
                createViewModel().getCalendarInfo(month)
            }
        })

        val dalviNexObserver = DalviNexObserver(this, 0)
        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, so
        // it outlives neither the view nor the dialog.
        createViewModel().submitEvent.observe(this.viewLifecycleOwner, dalviNexObserver)

        binding.requestHeader.backIcon.setSafeOnClickListener {
            dismiss()
        }
        binding.requestHeader.iconHrHandbook.setSafeOnClickListener {
            // Opens the handbook graph with an inbox item that carries this request type id and
            // the HR_HANDBOOK job type.
            navController.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        requestTypeId = RequestType.ATTENDANCE_REGULARIZATION.id,
                        jobType = JobType.HR_HANDBOOK
                    )
                ).build().toBundle()
            )
        }
        val editModeObserver = DalviNexObserver(this, 1)
        createViewModel().editMode.observe(this.viewLifecycleOwner, editModeObserver)
        val calendarDaysObserver = DalviNexObserver(this, 2)
        createViewModel().calendarDays.observe(this.viewLifecycleOwner, calendarDaysObserver)
        observeDialogs(createViewModel())
    }

    /**
     * DetailAction opens the entry in update mode; RemoveAction sets a filtered copy of the list,
     * dropping every element equal to the tapped one.
     */
    private val itemClickListener = object : OnItemClickListener<DayWiseItemAction> {
        override fun onItemClick(item: DayWiseItemAction) {
            val itemAction = item as DayWiseItemAction
            if (itemAction is DayWiseItemAction.DetailAction) {
                navigateToTimeEntry(itemAction.attendanceRegularizationItem, true)
            } else if (itemAction is DayWiseItemAction.RemoveAction) {
                createViewModel().attendanceItems.asMutable().value =
                    (createViewModel().attendanceItems.value ?: emptyList()).filter {
                        it != itemAction.attendanceRegularizationItem
                    }
            }
        }
    }


    override val useFullScreenLayout: Boolean
        get() = false

    public override fun createViewModel() = viewModelLazy

    fun navigateToTimeEntry(item: AttendanceRegularizationItem, isDetail: Boolean) {
        // The data is placed in the activity-scoped shared view model before navigating, so it is
        // already set when the time entry dialog opens; showAttachment falls back to false when
        // allowProject is null.
        sharedViewModelLazy.arUiData = ArUiData(
            attendanceRegularization = item,
            updateItem = isDetail,
            masters = createViewModel().zoneList,
            cities = createViewModel().cityList,
            showComment = createViewModel().showComment,
            showAttachment = createViewModel().allowProject?.isDocumentRequiredForAttendanceRegularization
                ?: false,
            empId = navArgs.empId
        )
        navController.navigate(R.id.action_to_time_entry_dialog)
    }

    companion object {
        const val defaultPosition = 0
    }
}
