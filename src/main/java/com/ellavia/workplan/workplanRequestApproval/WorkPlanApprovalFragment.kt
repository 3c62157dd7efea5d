package com.ellavia.workplan.workplanRequestApproval

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.navArgs
import com.ellavia.android.R
import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import com.ellavia.workplan.databinding.WorkplanApprovalBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkPlanApprovalFragment :
    BaseInboxBottomSheetDialogFragment<WorkPlanApprovalVm, WorkplanApprovalBinding>() {

    /**
     * Scoped to the activity, so this instance outlives the sheet and is the one any other
     * fragment in the same activity gets from activityViewModels().
     */
    private val viewModel: WorkPlanApprovalVm by activityViewModels()
    override fun createViewModel(): WorkPlanApprovalVm = viewModel
    private val args by navArgs<WorkPlanApprovalFragmentArgs>()
    override fun getLayoutRes() = R.layout.workplan_approval

    /**
     * Inflated once, on first access. The first access is the button lookup in onCreateView.
     */
    override val bottomView: View by lazy {
        inflateLayout(
            R.layout.inbox_detail_bottom_view,
            viewModel
        )
    }

    override val collapsedView: View by lazy {
        inflateLayout(
            R.layout.inbox_detail_collapsed_view,
            viewModel
        )
    }

    override val expandedView: View by lazy {
        inflateLayout(
            R.layout.inbox_detail_expand_view,
            viewModel
        )
    }

    override fun onCreateView() {
        val application = binding.apply {
            viewModel = this@WorkPlanApprovalFragment.viewModel
        }
        val buttonAccept = bottomView.findViewById<EllaViaButton>(R.id.approved)
        val buttonReject = bottomView.findViewById<EllaViaButton>(R.id.reject)
        application.details.configure(R.layout.shimmer_request_detail)
        application.recyclerView.adapter =
            WorkRequestAdapter(listener, requireContext(), viewLifecycleOwner)
        viewModel.successEvent.observe(viewLifecycleOwner) {
            navigate(R.id.action_detail_to_home)
        }
        viewModel.loaderState.observe(viewLifecycleOwner) {
            if (it) {
                showProgress()
            } else {
                hideProgress()
                hideKeyboard()
            }
        }
        val item = args.taskItem
        // The loader observer is already attached, so this shows progress straight away. It is
        // hidden when the view model later sets the loader to false.
        viewModel.loaderState.asMutable().value = true
        viewModel.taskItem = item
        viewModel.setEmployeeHeader(item.employeeInfo(), com.ellavia.domain.R.string.work_plan_approval)
        viewModel.performAction(SharePlanAction.EmployeeDetailsApi, "")
        viewModel.canSubmit.observe(viewLifecycleOwner) {
            setButtonDrawableStateIfApplicable(buttonAccept, buttonReject, it)
        }
        application.viewResetAll.setSafeOnClickListener {
            // Items whose action is not explicitly enabled go back to a fresh pending state
            val taskDetails = (viewModel.taskDetails.value ?: emptyList()).map { details ->
                if (details.isDisableAction != false) {
                    details.copy(
                        status = "Pending",
                        isApproved = false,
                        isRejected = false,
                        remark = "",
                        statusId = 0,
                        uniqueId = toRandom()
                    )
                } else {
                    details
                }
            }
            viewModel.taskDetails.value = taskDetails
            // Recomputed from the reset list, because reset rows no longer count as actioned.
            viewModel.isAllActioned.value = taskDetails.all { it.isAction }
            viewModel.isResetAllVisible.value = false
            // Runs after the list is replaced so that canSubmit, and with it the button state,
            // reflects the reset rows.
            viewModel.validate()
        }
        application.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.selectAll(isChecked)
        }
        application.viewActivityLog.setSafeOnClickListener {
            navController.safeNavigate(
                WorkPlanApprovalFragmentDirections.ActionTimesheetActivityLogs(viewModel.taskItem, null)
            )
        }
        buttonAccept.setSafeOnClickListener {
            // retryCount records which button opened the remark dialog: 1 for accept, 2 for
            // reject.
            viewModel.retryCount = 1
            viewModel.remarkInput.value = ""
            navController.navigate(R.id.action_timesheet_remark_dialog)
        }
        buttonReject.setSafeOnClickListener {
            viewModel.retryCount = 2
            viewModel.validationMessage.value = ""
            navController.navigate(R.id.action_timesheet_remark_dialog)
        }
        val singleBtn: View = bottomView.findViewById(R.id.singleBtn)
        singleBtn.setSafeOnClickListener {
            // A request that missed its TAT is archived directly, with no comment dialog.
            if (viewModel.taskItem.isMissedTat) {
                viewModel.archiveRequest()
            } else {
                viewModel.validationMessage.value = ""
                navController.navigate(R.id.action_timesheet_comment_dialog)
            }
        }
        val viewWorkflow: View = expandedView.findViewById(R.id.viewWorkflow)
        viewWorkflow.setSafeOnClickListener {
            // The workflow view gets the nav args task item together with the view model's current
            // workflow detail, as it is when the click happens.
            navController.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        taskItem = args.taskItem,
                        jobType = JobType.WORKFLOW,
                        workflow = viewModel.workFlowDetail
                    )
                ).build().toBundle()
            )
        }
        observeDialogs(this, viewModel)
    }

    private val listener = object : OnItemClickListener<WorkApprovalItemAction> {
        override fun onItemClick(item: WorkApprovalItemAction) {
            // Only status updates change what can be submitted, so other item actions are ignored
            // here.
            if (item is WorkApprovalItemAction.UpdateStatus) {
                viewModel.validate()
            }
        }
    }
}
