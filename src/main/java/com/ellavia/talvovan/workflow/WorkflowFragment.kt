/*
 * Shows the workflow of one request as a list. It reads the navigation arguments, starts the view
 * model with the task and item, and binds the adapter, the shimmer placeholder and the header. The
 * archive flag sets the adapter mode, the visibility of the status area and the title. Loader
 * state and single events both reach WorkflowFragmentObserver and are told apart by an integer
 * selector. Row taps and the action text open dialogs through the nav controller.
 */
package com.ellavia.talvovan.workflow

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.model.WorkflowAction
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.talvovan.databinding.FragmentWorkflowBinding
import dagger.hilt.android.AndroidEntryPoint
import workflow.WorkflowFragmentObserver

@AndroidEntryPoint
class WorkflowFragment :
    Hilt_WorkflowFragment<FragmentWorkflowBinding, WorkFlowVm>() {

    internal val args: WorkflowFragmentArgs by navArgs()

    /**
     * Only a send-reminder action navigates, passing the request id and flow id of its request
     * workflow to the reminder dialog; a view-form action has an empty branch.
     */
    private val listener = object : OnItemClickListener<WorkflowAction> {
        override fun onItemClick(item: WorkflowAction) {
            when (item) {
                is WorkflowAction.SendReminderAction -> {
                    navController.safeNavigate(
                        WorkflowFragmentDirections.actionToSendReminderDialog(
                            item.requestWorkFlow.requestId,
                            item.requestWorkFlow.flowId
                        )
                    )
                }

                is WorkflowAction.ViewFormAction -> {
                }
            }
        }
    }

    override val useFullScreenLayout: Boolean
        get() = false

    override val layoutRes: Int
        get() = R.layout.fragment_workflow

    private val viewModel: WorkFlowVm by viewModels()

    /**
     * Returns the same lazily created instance held by viewModels(), so the base class and this
     * fragment share one view model.
     */
    override fun createViewModel(): WorkFlowVm = viewModel

    override fun onViewInflated() {

        binding.let {
            it.setWorkFlowVm(viewModel)
            // The same archive flag also picks the header state below, so the list mode and the
            // title always agree.
            val adapter = WorkFlowAdapter(args.archive, listener)
            it.workflowList.adapter = adapter
            it.workflowVeilList.configure(R.layout.shimmer_inbox_list_item)

            with(viewModel) {
                init(args.taskItem, args.item)
            }

            with(it) {
                if (args.archive) {
                    statusLayout.hide()
                    title.text = getString(com.ellavia.domain.R.string.your_request_workflow)
                } else {
                    statusLayout.show()
                    title.text = getString(com.ellavia.domain.R.string.request_workflow)
                }
            }
            // Both observers follow the view lifecycle, so they stop when the view is destroyed.
            viewModel.loaderState.observe(viewLifecycleOwner, WorkflowFragmentObserver(this, 0))
            viewModel.singleEvent.observe(viewLifecycleOwner, WorkflowFragmentObserver(this, 1))


            it.backIcon.setSafeOnClickListener { dismiss() }

            // The flows are copied into an array when the text is tapped, so the dialog gets the
            // list as it is at that moment.
            it.actionText.setSafeOnClickListener {
                navController.safeNavigate(
                    WorkflowFragmentDirections.actionToDetailDialog(
                        viewModel.addedFlows.toTypedArray()
                    )
                )
            }
        }
        observeDialogs(viewModel)
    }
}
