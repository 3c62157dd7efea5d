package com.ellavia.request

import android.Manifest
import android.content.Intent
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import com.ellavia.android.R
import com.ellavia.domain.model.HelpdeskType
import com.ellavia.domain.model.IChip
import com.ellavia.domain.model.JobType
import com.ellavia.domain.model.location.TripSource
import com.ellavia.domain.model.request.RequestRecentChip
import com.ellavia.essentials.MainActivityVm
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.model.RequestItem
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.widget.EllaViaChipsLayout
import com.ellavia.helpdesk.EmptyHelpdeskDialogFragmentArgs
import com.ellavia.helpdesk.model.HelpdeskUIItem
import com.ellavia.locationtracker.ui.detail.LocationDetailFragmentArgs
import com.ellavia.request.databinding.FragmentRequestBinding
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.coroutines.sendSuspend
import com.fondesa.kpermissions.extension.permissionsBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.ui.text.BindingHelpers.navigateWithArgs

/**
 * The request tab: the request types the user may raise (first chips) and the recent ones (second
 * chips). A tile opens its request form; a recent chip passed in by the tasks feed is opened as
 * soon as the tiles are loaded.
 */
@AndroidEntryPoint
class RequestFragment : Hilt_RequestFragment<FragmentRequestBinding, RequestVm>() {

    // The override reads a lazy of its own: Kotlin 2.1 reports a delegated override here as hiding
    // BaseFragment's member.
    private val requestVmLazy = viewModels<RequestVm>()
    override val viewModel: RequestVm get() = requestVmLazy.value
    private val mainActivityVm: MainActivityVm by activityViewModels()

    override val layoutRes: Int
        get() = R.layout.fragment_request

    /** The recent chip the screen was opened with, until its request is opened. */
    private var pendingChip: RequestRecentChip? = null

    private val tileClickedListener = object : EllaViaChipsLayout.IChipClickedListener {
        override fun onChipClicked(chip: IChip) {
            viewModel.onItemSelected(chip as RequestItem)
        }
    }

    private val recentClickedListener = object : EllaViaChipsLayout.IChipClickedListener {
        override fun onChipClicked(chip: IChip) {
            openRecent(chip as RequestRecentChip)
        }
    }

    override fun onPostBind() {
        pendingChip = arguments?.let { RequestFragmentArgs.fromBundle(it).recentChip }

        binding.firstChipsLayout.setOnChipCLickedListener(tileClickedListener)
        binding.secondChipsLayout.setOnChipCLickedListener(recentClickedListener)

        binding.essLock.btnGotoTask.setSafeOnClickListener {
            mainActivityVm.selectBottomTabEvent()
        }
        binding.essLock.btnCancel.setSafeOnClickListener {
            navController.navigateUp()
        }
        viewModel.essLockMessage.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                binding.essLock.secondDescriptionText.text = String.format(
                    getString(com.ellavia.domain.R.string.you_have_to_complete_following_task),
                    message
                )
            }
        }

        viewModel.requestItemsData.observe(viewLifecycleOwner) {
            // The tiles are what onItemSelected matches against, so the chip is opened once they
            // are posted.
            pendingChip?.let { chip ->
                pendingChip = null
                openRecent(chip)
            }
        }
        viewModel.itemSelected.observe(viewLifecycleOwner) { openRequest(it.requestType) }

        // Start trip (the live-location tile): with no trip running the screen is asked for the location
        // permission; once given, the battery optimisation setting decides between the trip's start and the alert
        // that asks to turn it off
        viewModel.permissionRequestEvent.observe(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch {
                val result = permissionsBuilder(
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                ).build().sendSuspend()
                if (result.allGranted()) {
                    viewModel.checkingBatteryOptimizationSetting()
                } else {
                    viewModel.postMessage(getString(com.ellavia.domain.R.string.permission_denied_warning))
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.batteryOptimizationFlow.collect { isEnabled ->
                if (isEnabled) {
                    viewModel.showOptimizationAlert()
                } else {
                    viewModel.startTracking("", TripSource.EXPENSE)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.optimizationAlertFlow.collect {
                viewModel.showDialog(
                    DialogConfig.Alert(
                        titleStringRes = com.ellavia.domain.R.string.alert,
                        messageStringRes = com.ellavia.domain.R.string.battery_optimization_alert_msg,
                        positiveStringRes = com.ellavia.domain.R.string.go_to_setting,
                        positiveCallback = {
                            startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
                        },
                        negativeStringRes = com.ellavia.domain.R.string.cancel
                    )
                )
            }
        }

        // a trip started or resumed from the tile: its detail, as the tracking notification opens it
        viewModel.currentTrip.observe(viewLifecycleOwner) {
            navController.navigate(R.id.location_tracking_nav_graph, LocationDetailFragmentArgs.Builder(it).build().toBundle())
        }
        observeDialogs(viewModel)

        viewModel.init(resources)
        viewModel.loadRecentRequests()
    }

    private fun openRecent(chip: RequestRecentChip) {
        RequestType.values().firstOrNull { it.id == chip.requestType.id }?.let {
            viewModel.onItemSelected(RequestItem(chip.item, it))
        }
    }

    /**
     * Opens the form of a request type: the feature graphs by their ids (their routers open the
     * request form when no task is given), the others by their actions.
     */
    private fun openRequest(type: RequestType) {
        when (type) {
            // the router's arguments: a request of the user's own (the graph's null task isn't put in by default)
            RequestType.TRAVEL -> navController.navigate(
                R.id.travel_nav_graph, bundleOf("isApproval" to false, "taskItem" to null)
            )
            // a timesheet of the user's own (the graph's null task isn't put in by default)
            RequestType.TIME_REQUEST -> navController.navigate(
                R.id.timesheet_nav_graph, bundleOf("isApproval" to false, "taskItem" to null)
            )
            // a plan of the user's own (the graph's null task isn't put in by default)
            RequestType.WORK_REQUEST -> navController.navigate(
                R.id.workplan_nav_graph, bundleOf("isApproval" to false, "taskItem" to null)
            )
            RequestType.HELPDESK_TICKET -> navController.navigate(
                R.id.helpdesk_nav_graph,
                EmptyHelpdeskDialogFragmentArgs.Builder(HelpdeskUIItem(type = HelpdeskType.REQUESTED))
                    .build().toBundle()
            )
            RequestType.JOP_OPENING -> navigateWithArgs(
                EmptyTalvoVanDialogFragmentArgs.Builder(InboxWorkflowUiItem(jobType = JobType.REQUEST_SOLLEVEX)),
                navController,
                R.id.sollevex_nav_graph
            )
            RequestType.LEAVE -> navController.safeNavigate(ActionOnlyNavDirections(R.id.action_to_leave))
            RequestType.SHORT_LEAVE -> navController.safeNavigate(ActionOnlyNavDirections(R.id.action_to_short_leave))
            RequestType.ON_DUTY -> navController.safeNavigate(ActionOnlyNavDirections(R.id.action_to_on_duty))
            RequestType.ATTENDANCE_REGULARIZATION ->
                navController.safeNavigate(ActionOnlyNavDirections(R.id.action_to_attendance_regularization))
            RequestType.RESTRICTED_HOLIDAY ->
                navController.safeNavigate(ActionOnlyNavDirections(R.id.action_to_restricted_holiday))
            RequestType.MARK_ATTENDANCE ->
                navController.safeNavigate(ActionOnlyNavDirections(R.id.action_to_request_mark_attendance_fragment))
            RequestType.LOAN -> navController.navigate(R.id.request_loan_fragment, bundleOf("flowId" to type.flowId))
            RequestType.REIMBURSEMENT -> navController.navigate(R.id.request_reimbursement_fragment)
            RequestType.RESIGNATION -> navController.navigate(R.id.request_resignation_fragment)
            RequestType.ASSET -> navController.navigate(R.id.request_asset_fragment)
            RequestType.EXPENSE_ADVANCE -> navController.navigate(
                R.id.request_expanse_advance_fragment, bundleOf("requestTypeId" to type.id)
            )
            RequestType.SHARE_LIVE_LOCATION -> viewModel.onLiveTrackingClicked()
            RequestType.PROPOSE_INVEST, RequestType.CONFIRM_INVEST -> navController.navigate(
                R.id.investment_nav_graph,
                bundleOf(
                    "requestTypeId" to type.id,
                    "flowId" to type.flowId,
                    "isConfirm" to (type == RequestType.CONFIRM_INVEST)
                )
            )
            RequestType.EXPENSE -> navController.navigate(
                R.id.expense_nav_graph, bundleOf("requestTypeId" to type.id)
            )
            RequestType.VARIABLE -> navController.navigate(R.id.variable_request_fragment)
            else -> showNotAvailableDialog()
        }
    }
}
