/*
 * Shows a work plan approval request as a detail screen built from three separately inflated
 * layouts, and wires its controls to a view model shared across the activity. After the views are
 * inflated, onViewInflated binds the view model, installs the item adapter and observers, and
 * takes the task item from the navigation arguments. It then starts the employee details request.
 * Buttons and links either update view model state directly or navigate to remark, comment,
 * activity log or workflow destinations. The view model holds all shared state, including the task
 * item, task details, the selection and submit flags, and the remark and validation text.
 */
package com.ellavia.workplan.workplanRequestApproval

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.workplan.approval.WorkPlanApprovalObserver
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
    Hilt_WorkPlanApprovalFragment<WorkplanApprovalBinding, WorkPlanApprovalVm>() {

    /**
     * Scoped to the activity, so any other fragment that asks for it through activityViewModels
     * gets this same instance and its state.
     */
    private val viewModel: WorkPlanApprovalVm by activityViewModels()
    public override fun createViewModel(): WorkPlanApprovalVm = viewModel
    private val args by navArgs<WorkPlanApprovalFragmentArgs>()
    override val layoutRes get() = R.layout.workplan_approval

    /**
     * Inflated once, on first access. The first access is the base's onCreateView.
     */
    private val _bottomView: View by lazy {
        inflateLayout<WorkplanApprovalBinding, WorkPlanApprovalVm>(
            R.layout.inbox_detail_bottom_view,
            viewModel
        )
    }

    private val collapsedView: View by lazy {
        inflateLayout<WorkplanApprovalBinding, WorkPlanApprovalVm>(
            R.layout.inbox_detail_collapsed_view,
            viewModel
        )
    }

    private val expandedView: View by lazy {
        inflateLayout<WorkplanApprovalBinding, WorkPlanApprovalVm>(
            R.layout.inbox_detail_expand_view,
            viewModel
        )
    }

    override fun getTopView() = expandedView

    override fun getMiddleView() = collapsedView

    override fun getBottomView() = _bottomView

    override fun onViewInflated() {
        val application = binding.apply {
            setViewModel(this@WorkPlanApprovalFragment.viewModel)
        }
        val buttonAccept = _bottomView.findViewById<EllaViaButton>(R.id.approved)
        val buttonReject = _bottomView.findViewById<EllaViaButton>(R.id.reject)
        application.recyclerFrame.configure(R.layout.shimmer_request_detail)
        application.recyclerView.adapter =
            WorkRequestAdapter(listener, requireContext(), viewLifecycleOwner)
        // Both LiveData use the same observer class, told apart by the second argument.
        viewModel.successEvent.observe(viewLifecycleOwner, WorkPlanApprovalObserver(this, 0))
        viewModel.loaderState.observe(viewLifecycleOwner, WorkPlanApprovalObserver(this, 1))
        // Throws if the navigation argument taskItem is null.
        val item = args.taskItem!!
        viewModel.loaderState.asMutable().value = true
        viewModel.taskItem = item
        viewModel.setupHeader(item.employeeInfo(), com.ellavia.domain.R.string.work_plan_approval)
        viewModel.performAction(SharePlanAction.EmployeeDetailsApi, "")
        viewModel.canSubmit.observe(viewLifecycleOwner) {
            // A null value counts as false, so both buttons stay disabled until canSubmit is
            // explicitly true.
            buttonAccept.setEnable(it == true)
            buttonReject.setEnable(it == true)
        }
        application.actionText.setSafeOnClickListener {
            // Items whose action is not explicitly enabled go back to a fresh pending state
            val taskDetails = (viewModel.taskDetails.value ?: emptyList()).map { details ->
                if (details.isDisableAction != false) {
                    details.copy(
                        actionName = "Pending",
                        isAction = false,
                        approverRemarks = "",
                        actionId = 0,
                        id = toRandom()
                    )
                } else {
                    details
                }
            }
            viewModel.taskDetails.value = taskDetails
            // With an empty list all returns true. Otherwise every remaining item must already be
            // actioned, so one kept item with isAction false gives false.
            viewModel.isAllActioned.value = taskDetails.all { it.isAction }
            viewModel.isResetAllVisible.value = false
            viewModel.validate()
        }
        application.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.selectAll(isChecked)
        }
        application.footerText.setSafeOnClickListener {
            navController.safeNavigate(
                WorkPlanApprovalFragmentDirections.actionTimesheetActivityLogs(viewModel.taskItem)
            )
        }
        // Accept and reject open the same remark dialog. In this code they differ only in the
        // retryCount value set and in which text field is cleared.
        buttonAccept.setSafeOnClickListener {
            viewModel.retryCount = 1
            viewModel.remarkInput.value = ""
            navController.navigate(R.id.action_timesheet_remark_dialog)
        }
        buttonReject.setSafeOnClickListener {
            viewModel.retryCount = 2
            viewModel.validationMessage.value = ""
            navController.navigate(R.id.action_timesheet_remark_dialog)
        }
        val singleBtn: View = _bottomView.findViewById(R.id.singleBtn)
        singleBtn.setSafeOnClickListener {
            // A missed TAT archives the request directly, with no dialog.
            if (viewModel.taskItem.isMissedTat) {
                viewModel.archiveRequest()
            } else {
                viewModel.validationMessage.value = ""
                navController.navigate(R.id.action_timesheet_comment_dialog)
            }
        }
        // If expandedView has not been accessed yet, this access inflates it.
        val viewWorkflow: View = expandedView.findViewById(R.id.viewWorkflow)
        viewWorkflow.setSafeOnClickListener {
            navController.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        taskItem = args.taskItem,
                        jobType = JobType.WORKFLOW,
                        workFlowDetail = viewModel.workFlowItem
                    )
                ).build().toBundle()
            )
        }
        observeDialogs(this, viewModel)
    }

    private val listener = object : OnItemClickListener<WorkApprovalItemAction> {
        override fun onItemClick(item: WorkApprovalItemAction) {
            // Only status updates trigger validation; all other item actions are ignored.
            if (item is WorkApprovalItemAction.UpdateStatus) {
                viewModel.validate()
            }
        }
    }
}
