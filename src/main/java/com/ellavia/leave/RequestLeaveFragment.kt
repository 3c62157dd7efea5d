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
import com.ellavia.essentials.ui.dialog.BaseDialogFragment
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.essentials.widget.calendar.CalendarClickListener
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import com.ellavia.leave.planned.PlannedLeaveFilterUiModel
import dagger.hilt.android.AndroidEntryPoint
import app.observers.LeaveRequestObserver
import org.joda.time.DateTime
import com.ellavia.leave.databinding.FragmentRequestLeaveBinding

/**
 * Non-full-screen dialog for raising a leave request for the employee in the navigation arguments.
 */
@AndroidEntryPoint
internal class RequestLeaveFragment : BaseDialogFragment<FragmentRequestLeaveBinding, RequestLeaveVm>(),
    MediaSelectionListener {

    override fun getLayoutRes(): Int = R.layout.fragment_request_leave

    override val viewModel: RequestLeaveVm by viewModels<RequestLeaveVm>()

    /**
     * Scoped to the activity, so selection and loading state are shared with other screens in the
     * same activity.
     */
    private val mediaVm: MediaVm by activityViewModels()

    private val args: RequestLeaveFragmentArgs by navArgs()

    override fun onViewInflated() {
        viewModel.updateRecentRequest(RequestType.LEAVE, getString(RequestType.LEAVE.titleRes))

        with(viewModel) {
            val empId = args.empId
            initialize(empId)
            fetchCurrentUser(empId)
            leaveAllTypes()
            title.k(getString(com.ellavia.domain.R.string.full_day))
            subtitle.k(getString(com.ellavia.domain.R.string.full_day))
            description.k(getString(com.ellavia.domain.R.string.full_day))
            // the index tells the observer which update it handles
            pageEvent.observe(viewLifecycleOwner, LeaveRequestObserver(this@RequestLeaveFragment, 0))
        }

        // If inflate yields null, the calendar keeps no extra bottom view.
        inflate(R.layout.view_onduty_calendar_bottom_view)?.let {
            binding.calendarView.bottomContainer.addView(it)
        }
        viewModel.dayConfigs.observe(viewLifecycleOwner, LeaveRequestObserver(this, 1))
        binding.ivInfoIcon.setSafeOnClickListener {
            viewModel.showDialog(
                DialogConfig.Alert(
                    message = com.ellavia.domain.R.string.once_you_will_text
                )
            )
        }
        binding.compOffView.setSafeOnClickListener {
            viewModel.showDialog(
                DialogConfig.InfoBottomConfig(
                    title = com.ellavia.domain.R.string.heading_comp_off_generate_from,
                    message = viewModel.compOffText.value.orEmpty(),
                    positiveText = com.ellavia.domain.R.string.okay,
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
        mediaVm.isLoading.k(true)
        binding.text.setSafeOnClickListener {
            showImageOptions()
        }
        binding.pendingRequests.setSafeOnClickListener {
            navController.safeNavigate(
                RequestLeaveFragmentDirections.actionToPendingRequestDialog(
                    empId = viewModel.employeeId
                )
            )
        }
        binding.calendarView.setCalendarListener(object : CalendarClickListener {
            override fun onDayClicked(config: DayConfig) {
                viewModel.onDayClicked(config)
            }

            // A null month time is passed through unchanged to the view model.
            override fun onMonthChanged(time: DateTime?) {
                viewModel.fetchCalendarInfo(time)
            }
        })
         binding.header.backIcon.setSafeOnClickListener {
            dismiss() }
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
        mediaVm.imageSelected.observe(viewLifecycleOwner, LeaveRequestObserver(this, 7))
        viewModel.submitEvent.observe(viewLifecycleOwner, LeaveRequestObserver(this, 8))
        binding.tvViewTeamLeaves.setSafeOnClickListener {
            // A missing start or end date is sent to the team-leave filter as 0 millis rather than
            // null.
            val startDate = viewModel.startDate?.millis ?: 0L
            // Like the start date, an unset end date becomes 0L.
            val endDate = viewModel.endDate?.millis ?: 0L
            val currentEmployee = viewModel.currentEmployee
            val leaveType = viewModel.allLeaveTypes
            val model = PlannedLeaveFilterUiModel(
                startDate = startDate,
                endDate = endDate,
                currentEmployee = currentEmployee,
                leaveTypes = leaveType,
                isFilterApplied = false
            )
            navController.safeNavigate(RequestLeaveFragmentDirections.actionAllPlannedLeave(plannedLeaveFilterUiModel = model))
        }
        binding.submitRequest.setSafeOnClickListener {
            // Both dates go to submit as strings with a four-digit year, then two-digit month and
            // day, as formatted from whatever startDate and endDate hold.
            val startDate = viewModel.startDate.formatDate("yyyy-MM-dd")
            val endDate = viewModel.endDate.formatDate("yyyy-MM-dd")
            viewModel.submit(startDate, endDate)
        }
        // Dialogs requested through viewModel.showDialog, such as the info and comp-off clicks
        // above, are shown through this observation.
        observeDialogs(viewModel)
    }



    /**
     * Receives the picked file, checks its type first and then its size before it is stored as the
     * leave document.
     */
    override fun onMediaSelected(media: Media) {
        // Only extensions in IMAGE_TYPES_ON_BOARDING pass; any other file gets the format error
        // and its size is never checked.
        if (viewModel.hasFileExtension(media, IMAGE_TYPES_ON_BOARDING)) {
            // An oversized image returns here, so updateDocument never sees it and no document is
            // replaced.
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
     * Keeps the dialog at its normal size rather than filling the screen.
     */
    override fun isFullScreen(): Boolean = false
}
