/*
 * Runs the leave-request screen. On view inflation it passes the navigation employee id to the
 * view model and loads that user and the leave types. Each LiveData stream (page events, day
 * configs, calendar days, the text fields, image selection and submit result) goes to its own
 * LeaveRequestObserver, told apart by an index from 0 to 8. Taps go to the view model or navigate:
 * calendar day and month changes, dialogs shown through showDialog and observeDialogs, and apply
 * with both dates as yyyy-MM-dd. Files picked by the user come back through onMediaSelected, which
 * checks type and size before storing them.
 */
package com.ellavia.leave

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.IMAGE_TYPES_ON_BOARDING
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.domain.model.DayConfig
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.ext.formatDate
import com.ellavia.essentials.ext.inflate
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.widget.calendar.CalendarClickListener
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import com.ellavia.leave.planned.PlannedLeaveFilterUiModel
import dagger.hilt.android.AndroidEntryPoint
import app.observers.LeaveRequestObserver
import org.joda.time.DateTime
import com.ellavia.leave.databinding.FragmentRequestLeaveBinding

@AndroidEntryPoint
class RequestLeaveFragment : Hilt_RequestLeaveFragment<FragmentRequestLeaveBinding, RequestLeaveVm>(),
    MediaSelectionListener {

    override val layoutRes: Int get() = R.layout.fragment_request_leave

    /**
     * Fragment-scoped view model; createViewModel returns this same instance, so the base class
     * and this fragment work on one object.
     */
    private val viewModel: RequestLeaveVm by viewModels<RequestLeaveVm>()

    public override fun createViewModel(): RequestLeaveVm = viewModel

    /**
     * Activity-scoped lazy delegate; mediaVm reads through it, so both point at the MediaVm shared
     * by fragments of the same activity.
     */
    val mediaVmLazy = activityViewModels<MediaVm>()
    private val mediaVm: MediaVm by mediaVmLazy

    private val args: RequestLeaveFragmentArgs by navArgs()

    /**
     * Title, subtitle and description get their full_day text here, before their observers are
     * attached below, so those observers receive that text as the current value when they start
     * observing.
     */
    override fun onViewInflated() {
        viewModel.updateRecentRequest(RequestType.LEAVE, getString(RequestType.LEAVE.titleRes))

        with(viewModel) {
            val empId = args.empId
            initialize(empId)
            fetchCurrentUser(empId)
            leaveAllTypes()
            title.value = getString(com.ellavia.domain.R.string.full_day)
            subtitle.value = getString(com.ellavia.domain.R.string.full_day)
            description.value = getString(com.ellavia.domain.R.string.full_day)
            // the index tells the observer which update it handles
            pageEvent.observe(viewLifecycleOwner, LeaveRequestObserver(this@RequestLeaveFragment, 0))
        }

        // The bottom view is added to the calendar only when inflate returns a non-null view.
        inflate(R.layout.view_onduty_calendar_bottom_view)?.let {
            binding.calendarView.bottomView.addView(it)
        }
        viewModel.dayConfigs.observe(viewLifecycleOwner, LeaveRequestObserver(this, 1))
        binding.infoIcon.setSafeOnClickListener {
            viewModel.showDialog(
                DialogConfig.Alert(
                    messageStringRes = com.ellavia.domain.R.string.once_you_will_text
                )
            )
        }
        // The comp-off sheet reads compOffText at tap time, and falls back to an empty message
        // while it has no value.
        binding.compOffView.setSafeOnClickListener {
            viewModel.showDialog(
                DialogConfig.InfoBottomConfig(
                    titleStringRes = com.ellavia.domain.R.string.heading_comp_off_generate_from,
                    message = viewModel.compOffText.value.orEmpty(),
                    buttonStringRes = com.ellavia.domain.R.string.okay,
                )
            )
        }
        viewModel.calendarDays.observe(viewLifecycleOwner, LeaveRequestObserver(this, 2))
        viewModel.reason.observe(viewLifecycleOwner,
            LeaveRequestObserver(this, 3))
        viewModel.title.observe(viewLifecycleOwner, LeaveRequestObserver(this, 4))
        viewModel.subtitle.observe(viewLifecycleOwner,
            LeaveRequestObserver(this, 5))
        viewModel.description.observe(viewLifecycleOwner,
            LeaveRequestObserver(this, 6))
        mediaVm.isLoading.value = true
        binding.leaveBalanceValue.setSafeOnClickListener {
            showImageOptions()
        }
        binding.pendingRequests.setSafeOnClickListener {
            navController.safeNavigate(
                RequestLeaveFragmentDirections.actionToPendingRequestDialog(
                    viewModel.employeeId
                )
            )
        }
        // A day tap is passed on as its DayConfig, and a month swipe asks the view model for that
        // month's calendar info.
        binding.calendarView.setCalendarListener(object : CalendarClickListener {
            override fun onDayClicked(config: DayConfig) {
                viewModel.onDayClicked(config)
            }

            override fun onMonthChanged(time: DateTime) {
                viewModel.fetchCalendarInfo(time)
            }
        })
         binding.header.backIcon.setSafeOnClickListener {
            dismiss() }
        // Opens the HR handbook flow in another nav graph, passing an InboxWorkflowUiItem as
        // bundled arguments.
        binding.header.iconHrHandbook.setSafeOnClickListener {
            navController.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        jobType = JobType.HR_HANDBOOK,
                        requestTypeId = 9
                    )
                ).build().toBundle()
            )
        }
        // Selected images arrive from the shared MediaVm and are handled by the observer with
        // index 7.
        mediaVm.imageSelected.observe(viewLifecycleOwner, LeaveRequestObserver(this, 7))
        viewModel.submitEvent.observe(viewLifecycleOwner, LeaveRequestObserver(this, 8))
        binding.toLabel.setSafeOnClickListener {
            // A missing start or end date becomes 0L millis in the filter model, and the filter is
            // marked not applied.
            val startDate = viewModel.startDate?.millis ?: 0L
            val endDate = viewModel.endDate?.millis ?: 0L
            val currentEmployee = viewModel.currentEmployee
            val leaveType = viewModel.allLeaveTypes
            val model = PlannedLeaveFilterUiModel(
                fromDate = startDate,
                toDate = endDate,
                employee = currentEmployee,
                selectedLeaveTypes = leaveType,
                isFilterApplied = false
            )
            navController.safeNavigate(RequestLeaveFragmentDirections.actionAllPlannedLeave(model))
        }
        // Both dates are formatted as yyyy-MM-dd strings before submit; the result comes back
        // through submitEvent, observed with index 8.
        binding.applyButton.setSafeOnClickListener {
            val startDate = formatDate(viewModel.startDate, "yyyy-MM-dd")
            val endDate = formatDate(viewModel.endDate, "yyyy-MM-dd")
            viewModel.submit(startDate, endDate)
        }
        observeDialogs(viewModel)
    }



    /**
     * First checks the file extension against IMAGE_TYPES_ON_BOARDING, and posts a format error
     * for any other type. An accepted image with a sizeValue above 5.0 posts max_file_size and
     * returns without storing it. Because the comparison is strict, 6.2 is rejected and exactly
     * 5.0 passes to updateDocument.
     */
    override fun onMediaSelected(media: Media) {
        if (BaseVm.hasFileExtension(media, IMAGE_TYPES_ON_BOARDING)) {
            if (media.file.sizeValue() > 5.0) {
                viewModel.postValidationError(
                    com.ellavia.domain.R.string.max_file_size,
                    "3"
                )
                return
            }
            viewModel.updateDocument(media)
        } else {
            viewModel.postDefaultValidationError(com.ellavia.domain.R.string.file_format_valid_onboard)
        }
    }

    /**
     * Keeps this screen out of the full-screen layout.
     */
    override val useFullScreenLayout: Boolean = false
}
