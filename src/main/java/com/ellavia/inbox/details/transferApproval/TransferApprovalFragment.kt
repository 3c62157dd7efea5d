/*
 * Shows one transfer-approval inbox task and its actions. When the view is inflated, it selects
 * the task from the navigation arguments in an activity-scoped TransferApprovalVm. It then gathers
 * all inbox tasks of the same inbox type from the shared InboxVm list and binds a RecyclerView
 * adapter whose link clicks go to openUrl. Three lazily inflated views (bottom, collapsed,
 * expanded) host the workflow, reject and approve buttons: workflow navigates to another graph,
 * while reject and approve open the same comment dialog with false or true. Loading and success
 * LiveData both feed TransferApprovalObserver, tagged with index 0 and 1.
 */
package com.ellavia.inbox.details.transferApproval

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.inbox.InboxItem
import com.ellavia.inbox.InboxVm
import com.ellavia.inbox.databinding.FragmentTransferApprovalBinding
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import dagger.hilt.android.AndroidEntryPoint
import inbox.transfer.observers.TransferApprovalObserver

@AndroidEntryPoint
class TransferApprovalFragment :
    Hilt_TransferApprovalFragment<FragmentTransferApprovalBinding, TransferApprovalVm>() {
    /**
     * Scoped to the host activity, so this instance outlives the fragment's view and is shared
     * with any other fragment of the activity that requests it.
     */
    override val viewModel: TransferApprovalVm by activityViewModels()
    private val args by navArgs<TransferApprovalFragmentArgs>()
    private val vm by activityViewModels<InboxVm>()


    override val layoutRes: Int
        get() = R.layout.fragment_transfer_approval


    override fun onViewInflated() {
        binding!!.viewModel = viewModel
        observeDialogs(viewModel)
        // Must run before the filter below, which reads selectedTaskItem().inboxTypeId.
        viewModel.selectTask(args.taskItem)
        // Keeps only list items whose inbox type matches the selected task. For example, with
        // tasks of types A, A and B plus non-list entries, selecting an A task yields the two A
        // tasks. A null list gives an empty list.
        viewModel.taskItems =
            vm.items.value?.filterIsInstance<InboxItem.InboxListItem>()?.filter {
                it.taskItem.inboxTypeId == viewModel.selectedTaskItem().inboxTypeId
            }?.map {
                it.taskItem
            } ?: emptyList()
        // listener is a property initializer, so it is already set by construction time, before
        // this callback runs.
        binding!!.details.setAdapter(
            TransferApprovalUpdateAdapter(listener))
        // Sets R.layout.shimmer_inbox_list_item as the placeholder layout for the details list.
        binding!!.details.configure(R.layout.shimmer_inbox_list_item)
        // Loading uses INDEX (0) and successEvent below uses a literal 1; the observer gets that
        // index together with this fragment.
        viewModel.isLoading.observe(viewLifecycleOwner, TransferApprovalObserver(this, INDEX))

        // Reading expandedView here triggers its lazy inflation.
        val workflowBtn = expandedView.findViewById<View>(R.id.viewWorkflow)
        workflowBtn.setSafeOnClickListener {
            // Built at click time, so workFlowDetail holds whatever viewModel.workFlowItem is when
            // the button is tapped.
            val ui = InboxWorkflowUiItem(
                taskItem = args.taskItem,
                jobType = JobType.WORKFLOW,
                workFlowDetail = viewModel.workFlowItem
            )
            navController.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(ui).build().toBundle()
            )
        }

        val reject = bottomView.findViewById<View>(R.id.reject)
        reject.setSafeOnClickListener {
            // The boolean argument separates reject (false) from approve (true); both go through
            // the same comment-dialog action.
            navController.safeNavigate(
                TransferApprovalFragmentDirections.actionTransferCommentDialog(
                    false
                )
            )
        }
        val approved = bottomView.findViewById<View>(R.id.approved)
        approved.setSafeOnClickListener {
            navController.safeNavigate(
                TransferApprovalFragmentDirections.actionTransferCommentDialog(
                    true
                )
            )
        }
        viewModel.successEvent.observe(viewLifecycleOwner, TransferApprovalObserver(this, 1))
    }

    override fun getBottomView() = bottomView

    /**
     * Renames the JVM getter, which would otherwise be getBottomView() and clash with the
     * overriding function above.
     */
    @get:JvmName("bottomViewLazy")
    val bottomView: View by lazy {
        inflateLayout<FragmentTransferApprovalBinding, TransferApprovalVm>(R.layout.inbox_detail_bottom_view, viewModel)
    }

    /**
     * Inflated on first access and bound to the same viewModel as the other panels.
     */
    override val collapsedView: View by lazy {
        inflateLayout<FragmentTransferApprovalBinding, TransferApprovalVm>(R.layout.inbox_detail_collapsed_view, viewModel)
    }

    override val expandedView: View by lazy {
        inflateLayout<FragmentTransferApprovalBinding, TransferApprovalVm>(R.layout.inbox_detail_expand_view, viewModel)
    }


    /**
     * Forwards each clicked document link string from the adapter to openUrl.
     */
    private val listener = object : OnItemClickListener<String> {
        override fun onItemClick(item: String) {
            openUrl(item)
        }
    }

    companion object {
        const val INDEX = 0
    }
}
