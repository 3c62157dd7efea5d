/*
 * Shows one variable pay request from the Inbox. onViewInflated resets the shared view model,
 * stores the task item from the navigation arguments, starts the workflow and detail loads, then
 * collects the view model's flows into the list, the pay month and the employee name. Three lazily
 * inflated views supply the host's bottom, middle and top panels. Their buttons open the action
 * dialog or the workflow graph. The view model is scoped to the activity, so its state can outlive
 * this fragment; reset runs before the new task item is stored and loaded.
 */
package com.ellavia.variable.inbox

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.variable.VariableApprovalObserver
import com.ellavia.android.R
import com.ellavia.domain.model.JobType
import com.ellavia.domain.model.inbox.VariableRequestDetail
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import com.ellavia.variable.databinding.FragmentVariableApprovalBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import nav.NavHelpers.navigateWithArgs

/**
 * The Inbox's variable pay approval: the request's components, with approve and reject through the action
 * dialog, which acts on this activity-scoped view model.
 */
@AndroidEntryPoint
class VariableApprovalFragment : Hilt_VariableApprovalFragment<FragmentVariableApprovalBinding, VariableApprovalVm>() {

    /**
     * createViewModel returns this same instance, so the base class and this fragment work on one
     * view model.
     */
    private val viewModel: VariableApprovalVm by activityViewModels()

    private val args: VariableApprovalFragmentArgs by navArgs()

    /**
     * The JvmName keeps this property's getter from clashing with the getBottomView override
     * below, which returns it.
     */
    @get:JvmName("getBottomViewLazy")
    val bottomView: View by lazy {
        // Each lazy view is inflated once, on first use. The click listeners set in onViewInflated
        // therefore attach to the same instance the host displays.
        inflateLayout<ViewDataBinding, VariableApprovalVm>(R.layout.inbox_detail_bottom_view, viewModel)
    }

    val collapsedView: View by lazy {
        inflateLayout<ViewDataBinding, VariableApprovalVm>(R.layout.inbox_detail_collapsed_view, viewModel)
    }

    val expandedView: View by lazy {
        inflateLayout<ViewDataBinding, VariableApprovalVm>(R.layout.inbox_detail_expand_view, viewModel)
    }

    override fun getBottomView(): View = bottomView
    override fun getMiddleView(): View = collapsedView
    override fun getTopView(): View = expandedView

    public override fun createViewModel(): VariableApprovalVm = viewModel

    override val layoutRes: Int
        get() = R.layout.fragment_variable_approval

    // an attachment's name opens its preview
    private val listener = object : OnItemClickListener<VariableRequestDetail> {
        override fun onItemClick(item: VariableRequestDetail) {
            ImagePreviewDownloadDialog.newInstance(item.uploadedFileName, item.fileName)
                .show(childFragmentManager, "ImagePreviewDownloadDialog")
        }
    }

    override fun onViewInflated() {
        val binding = binding as FragmentVariableApprovalBinding
        binding.details.setAdapter(VariableApprovalAdapter(listener))
        binding.details.configure(R.layout.shimmer_request_detail)
        viewModel.loaderState.observe(viewLifecycleOwner, VariableApprovalObserver(this, 0))
        observeDialogs(viewModel)
        viewModel.reset()
        viewModel.taskItem = args.taskItem
        viewModel.findWorkFlowInfo()
        viewModel.init(args.taskItem)
        // Each collector runs in its own child coroutine because collect suspends while its flow
        // is active. Collected one after another in a single coroutine, the later flows would
        // never be reached. All of them stop with the view lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.items.collect {
                    (binding.details.getRecyclerView().adapter as VariableApprovalAdapter).submitList(it)
                    // The pay month comes from the first item's salaryDate, shown with the pattern
                    // MMM yyyy (short month name and four-digit year). An empty list or a missing
                    // date sets the text to null.
                    binding.payMonthValue.text = it.firstOrNull()?.item?.salaryDate?.let { date -> DateTimeUtil.formatDate(date, "MMM yyyy") }
                }
            }
            // Until employeeInfo has a value, the name is set to null and shows empty.
            launch { viewModel.employeeInfo.collect { binding.empValue.text = it?.employeeName } }
            // the action dialog's approve or reject has been answered
            launch { viewModel.completionEvents.collect { dismiss() } }
        }
        // Reject and approve open the same action dialog. The first argument is isReject, and the
        // name falls back to an empty string if the employee info has not loaded.
        bottomView.findViewById<View>(R.id.reject).setSafeOnClickListener {
            navController.safeNavigate(
                VariableApprovalFragmentDirections.actionToActionDialog(true, viewModel.employeeInfo.value?.employeeName.orEmpty())
            )
        }
        // Passing false marks this as an approval.
        bottomView.findViewById<View>(R.id.approved).setSafeOnClickListener {
            navController.safeNavigate(
                VariableApprovalFragmentDirections.actionToActionDialog(false, viewModel.employeeInfo.value?.employeeName.orEmpty())
            )
        }
        // Opens the workflow view in the separate sollevex navigation graph. It passes the task
        // item together with whatever workFlowItem the view model holds when the button is tapped.
        expandedView.findViewById<View>(R.id.viewWorkflow).setSafeOnClickListener {
            navigateWithArgs(
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(args.taskItem, jobType = JobType.WORKFLOW, workFlowDetail = viewModel.workFlowItem)
                ), navController, R.id.sollevex_nav_graph
            )
        }
    }
}
