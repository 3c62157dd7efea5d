/*
 * Shows a work plan request screen whose entries live in an activity-scoped view model, with
 * header actions to close, open the HR handbook flow or clear the list. Inflation loads the
 * current user, records this request type as recent, calls clearAll, stores the navigation task,
 * then wires taps to the add-time screen. Any request status emission closes the screen.
 */
package com.ellavia.workplan

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import com.ellavia.workplan.databinding.FragmentRequestWorkBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkPlanFragment : Hilt_WorkPlanFragment<FragmentRequestWorkBinding, RequestWorkPlanVm>() {
    override val layoutRes: Int
        get() = R.layout.fragment_request_work

    /**
     * Scoped to the activity, so the same instance outlives this fragment and can be shared with
     * other fragments of that activity.
     */
    private val viewModel by activityViewModels<RequestWorkPlanVm>()

    public override fun createViewModel() = viewModel

    override val useFullScreenLayout: Boolean
        get() = false

    private val navArgs by navArgs<WorkPlanFragmentArgs>()

    private val listener =
        object : OnItemClickListener<AddWorkRequestItemAction> {
            // Only remove actions are handled; detail actions sent by the adapter are ignored.
            override fun onItemClick(action: AddWorkRequestItemAction) {
                if(action is AddWorkRequestItemAction.RemoveAction){
                    viewModel.removeItem(action.requestTimeItem)
                }
            }
        }

    override fun onViewInflated() {
        val viewModel = viewModel
        val args = navArgs
        viewModel.fetchCurrentUser(true)
        createViewModel().updateRecentRequest(RequestType.WORK_REQUEST, getString(RequestType.WORK_REQUEST.titleRes))
        viewModel.clearAll()
        viewModel.taskItem = args.taskItem
        binding.recyclerView.adapter = WorkPlanRequestAdapter(listener)

        binding.requestHeader.backIcon.setSafeOnClickListener {
            dismiss()
        }

        binding.rootLayout.setSafeOnClickListener {
            navigateToAddTimeRequest()
        }

        binding.requestHeader.iconHrHandbook.setSafeOnClickListener {
            navController.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        jobType = JobType.HR_HANDBOOK,
                        requestTypeId = 119
                    )
                ).build().toBundle()
            )
        }


        // Every emission closes the screen, whatever status value it carries.
        viewModel.requestStatus.observe(viewLifecycleOwner) { dismiss() }

        binding.titleText.setSafeOnClickListener {
            viewModel.clearAll()
        }

        // Started from a task with an empty list: go straight to adding an entry
        if (viewModel.workPlanItems.value?.isEmpty() == true && args.taskItem != null){
            navigateToAddTimeRequest()
        }

        observeDialogs(this, viewModel)

    }

    fun navigateToAddTimeRequest() {
        // Only an empty list is reset before leaving; existing entries are kept.
        if (viewModel.workPlanItems.value?.isEmpty() == true) {
            viewModel.clearAll()
        }

        // Stays null while the list has no value yet, so the flag can be null rather than false.
        viewModel.isListEmpty.value = viewModel.workPlanItems.value?.isEmpty()
        navController.navigate(R.id.action_to_add_time_request_fragment)
    }

    companion object {
        const val WP_TITLE_CODE = 5
    }
}
