/*
 * Shows the details of a final-clearance inbox task, with a bottom action bar and collapsed and
 * expanded headers whose layouts are inflated against the same FinalClearanceVm. onViewInflated
 * wires the list adapter and the view-model observers. Item callbacks from the list enable the
 * bottom button and record the chosen clearance item. The button's label and enablement come from
 * the view model's numeric button state. A success event closes the screen, and any other event
 * drops the request from the activity-scoped inbox list.
 */
package com.ellavia.inbox.details.finalcClearance

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.JobType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.adapter
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.fullimageview.FullImageViewDialog
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.inbox.InboxItem
import com.ellavia.inbox.InboxVm
import com.ellavia.inbox.databinding.FragmentFinalClearanceBinding
import com.ellavia.domain.R as DomainR
import com.ellavia.essentials.ext.hideLoading
import com.ellavia.essentials.ext.showLoading
import com.ellavia.inbox.model.BoardingAction
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FinalClearanceFragment :
    Hilt_FinalClearanceFragment<FragmentFinalClearanceBinding, FinalClearanceVm>() {
    /**
     * Fragment-scoped view model; createViewModel and every inflated layout use this same
     * instance.
     */
    override val viewModel: FinalClearanceVm by viewModels()
    private val args: FinalClearanceFragmentArgs by navArgs()
    /**
     * Shared with the activity so this screen can read the inbox list and remove the finished
     * request from it.
     */
    val inboxViewModel: InboxVm by activityViewModels()

    public override fun createViewModel() = viewModel

    override fun getBottomView() = bottomView

    /**
     * The property getter would otherwise compile to getBottomView() and clash with the override
     * above, so the getter is renamed on the JVM.
     */
    @get:JvmName("bottomViewLazy")
    val bottomView: View by lazy {
        inflateLayout<FragmentFinalClearanceBinding, FinalClearanceVm>(
            R.layout.inbox_detail_bottom_view,
            viewModel
        )
    }

    override val collapsedView: View by lazy {
        inflateLayout<FragmentFinalClearanceBinding, FinalClearanceVm>(
            R.layout.inbox_detail_collapsed_view,
            viewModel
        )
    }

    override val expandedView: View by lazy {
        inflateLayout<FragmentFinalClearanceBinding, FinalClearanceVm>(
            R.layout.inbox_detail_expand_view,
            viewModel
        )
    }

    /**
     * Handles clicks coming back from FinalClearanceAdapter. Action types other than the two
     * handled here are ignored.
     */
    private val listener = object : OnItemClickListener<BoardingAction> {
        override fun onItemClick(item: BoardingAction) {
            when (item) {
                is BoardingAction.ValidationAction -> {
                    // In state 3 the button stays disabled, so validation results must not
                    // re-enable it or change the selected item.
                    if (viewModel.buttonState.value != 3) {
                        (bottomView.findViewById<View>(R.id.singleBtn) as EllaViaButton).setEnable(item.valid)
                        // The stored item is what the view model works with when the button
                        // triggers action().
                        viewModel.clearanceItem = item.clearanceItem
                    }
                }

                is BoardingAction.ClearanceImageAction -> {
                    // The full-size viewer opens only when the attachment is marked as showable,
                    // so images that are not shown never get a dialog.
                    if (item.clearanceItem.attachment.showImage) {
                        FullImageViewDialog.newInstance(arrayListOf(item.clearanceItem.attachment.attachmentPath))
                            .show(childFragmentManager, "FullImageViewDialog")
                    }
                }

                else -> {}
            }
        }
    }

    override val layoutRes = R.layout.fragment_final_clearance

    override fun onViewInflated() {
        binding.finalClearanceVm = viewModel
        val btnOne = bottomView.findViewById<View>(R.id.singleBtn) as EllaViaButton
        // The bottom bar starts hidden; the button state shows it once known.
        bottomView.isVisible = false

        // init must run before taskItem is read on the next line.
        viewModel.init(args.taskItem)

        val requestType = viewModel.taskItem?.inboxTypeId
        // Collects the tasks from the shared inbox of the same inbox type as this one. If the
        // inbox has no list yet, taskItems becomes empty rather than null.
        val task = inboxViewModel.items.value
            ?.filterIsInstance<InboxItem.InboxListItem>()
            ?.filter { it.taskItem.inboxTypeId == requestType }
            ?.map {
                it.taskItem
            }
        viewModel.taskItems = task ?: emptyList()

        binding.details.adapter =
            FinalClearanceAdapter(listener, viewLifecycleOwner, lifecycle)

        binding.details.configure(R.layout.shimmer_request_detail)

        viewModel.loaderState.observe(viewLifecycleOwner, this::setLoaderState)
        viewModel.successEvent.observe(viewLifecycleOwner, this::observeSuccessEvent)
        // The button is captured once here so every state change updates the same view.
        viewModel.buttonState.observe(viewLifecycleOwner) { observeButtonState(btnOne, it) }
        viewModel.eventLiveData.observe(viewLifecycleOwner, this::observeEvent)
        btnOne.setSafeOnClickListener {
            viewModel.action()
        }
        // Opens the workflow graph for this task, passing the workflow detail the view model
        // currently holds.
        expandedView.findViewById<View>(R.id.viewWorkflow).setSafeOnClickListener {
            navController.navigate(
                R.id.sollevex_nav_graph,
                EmptyTalvoVanDialogFragmentArgs.Builder(
                    InboxWorkflowUiItem(
                        args.taskItem,
                        jobType = JobType.WORKFLOW,
                        workFlowDetail = viewModel.getWorkFlowDetail()
                    )
                ).build().toBundle()
            )
        }
        this.observeDialogs(viewModel)
    }

    private fun setLoaderState(isLoading: Boolean) {
        if (isLoading) binding.details.showLoading() else binding.details.hideLoading()
    }

    private fun observeSuccessEvent(unit: Unit) {
        dismiss()
    }

    // 1: approve, once the amount checks out; 2: the leaver's status allows only ignoring it;
    // 3: the team members' clearance is pending, so nothing can be sent yet
    private fun observeButtonState(button: EllaViaButton, state: Int) {
        // For example, state 0 hides the bar; states 1, 2 and 3 show it.
        bottomView.isVisible = state != 0
        button.setText(if (state == 2) DomainR.string.ignore else DomainR.string.approve)
        // In state 1 the enablement is left to the latest ValidationAction. Otherwise the button
        // is enabled only in state 2; for example, state 3 gives an "approve" button that is
        // disabled.
        if (state != 1) button.setEnable(state == 2)
    }

    /**
     * The event payload is not inspected: each emission removes this request from the inbox list.
     */
    private fun observeEvent(event: Any) {
        inboxViewModel.removeItem(viewModel.requestItem())
    }
}
