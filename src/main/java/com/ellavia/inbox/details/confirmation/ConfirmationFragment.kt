/*
 * Shows an inbox task that is either a confirmation or an exit interview, and lets the user act on
 * it. One activity-scoped view model backs the screen and its three lazily inflated views (bottom,
 * collapsed and expanded), so dialogs opened from here see the same state. onViewInflated sets up
 * the task first and only then collects canSubmit, which touches the bottom view. The request type
 * chooses the header, the loader, the button labels and which bottom button row is visible.
 * Confirming returns to the previous screen through confirmedEvent.
 */
package com.ellavia.inbox.details.confirmation

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.R.string
import com.ellavia.domain.model.JobType
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.feedback.CommonFeedbacksAdapter
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.inbox.databinding.FragmentConfirmationBinding
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import dagger.hilt.android.AndroidEntryPoint
import com.ellavia.inbox.details.DetailFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConfirmationFragment :
    Hilt_ConfirmationFragment<FragmentConfirmationBinding, ConfirmationVm>() {

    /**
     * Scoped to the activity, so the instance outlives this fragment and is shared with
     * destinations it navigates to.
     */
    private val viewModel: ConfirmationVm by activityViewModels()
    private val args by navArgs<ConfirmationFragmentArgs>()

    override fun getBottomView() = bottomView

    /**
     * The JVM getter is renamed because the property's default getter name would clash with the
     * getBottomView override above.
     */
    @get:JvmName("bottomViewLazy")
    val bottomView: View by lazy {
        // Inflated on first access, and every inflated view is bound to the same shared view model
        // that createViewModel returns.
        inflateLayout<FragmentConfirmationBinding, ConfirmationVm>(R.layout.inbox_detail_bottom_view, createViewModel())
    }
    override val collapsedView: View by lazy {
        inflateLayout<FragmentConfirmationBinding, ConfirmationVm>(R.layout.inbox_detail_collapsed_view, createViewModel())
    }
    override val expandedView: View by lazy {
        inflateLayout<FragmentConfirmationBinding, ConfirmationVm>(R.layout.inbox_detail_expand_view, createViewModel())
    }

    /**
     * Returns the shared instance instead of building a new one, so the binding and all three
     * views observe one state.
     */
    public override fun createViewModel(): ConfirmationVm {
        return viewModel
    }

    override val layoutRes get() = R.layout.fragment_confirmation

    // the screen's setup, then its buttons' state
    override fun onViewInflated() {
        // Setup must come first because the collector below reads views that setup configures.
        onCreateView()
        observeData()
    }

    fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so no button is updated while the view is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The action buttons follow whether the request can be submitted
                    viewModel.canSubmit.collect { enable ->
                        (bottomView.findViewById<View>(R.id.singleBtn) as EllaViaButton).setEnable(enable)
                        (bottomView.findViewById<View>(R.id.btn_approval) as EllaViaButton).setEnable(enable)
                        (bottomView.findViewById<View>(R.id.btn_more) as EllaViaButton).setEnable(enable)
                    }
                }
            }
        }
    }

    fun onCreateView() {
        with(binding) {
            val binding = this
            binding.confirmationVm = viewModel
            details.setAdapter(CommonFeedbacksAdapter(null, viewLifecycleOwner))
            binding.details.configure(R.layout.shimmer_inbox_list_item)

            viewModel.apply {
                // The view model outlives this fragment, so reset runs before the new task is
                // stored in it.
                reset()
                val task = args.taskItem
                taskItem = task
                uiState = uiState.copy(moreRightBtn = string.confirm)
                postUiState()
                // The loader and its result handler are picked per request type: a CONFIRMATION
                // task uses initConfirmation and onConfirmationLoaded, and any other type uses
                // exitInit and onExitInitLoaded, with the cancel action visible.
                val init: suspend () -> Any?
                val onLoaded: (Any?) -> Unit
                if (task.inboxRequestType == InboxRequestType.CONFIRMATION) {
                    setupHeader(task.employeeInfo(), R.string.confirmation)
                    init = { initConfirmation(task) }
                    onLoaded = { onConfirmationLoaded(it) }
                } else {
                    isCancelVisible.value = true
                    setupHeader(task.employeeInfo(), R.string.exit_interview)
                    uiState = uiState.copy(singleButton = string.submit_feedback)
                    postUiState()
                    init = { exitInit(task) }
                    onLoaded = { onExitInitLoaded(it) }
                }
                execute(init, onLoaded)
            }
            observeDialogs(viewModel)
            // A CONFIRMATION task shows the row that has the more and approval buttons, and every
            // other type shows the single-button row.
            if (args.taskItem.inboxRequestType == InboxRequestType.CONFIRMATION) {
                bottomView.findViewById<View>(R.id.moreBtnView).visibility = View.VISIBLE
                bottomView.findViewById<View>(R.id.normalBtnView).visibility = View.GONE
            } else {
                bottomView.findViewById<View>(R.id.moreBtnView).visibility = View.GONE
                bottomView.findViewById<View>(R.id.normalBtnView).visibility = View.VISIBLE
            }
            (bottomView.findViewById<View>(R.id.btn_more) as View).setOnClickListener { view ->
                viewModel.showMoreOptions(view)
            }
            (bottomView.findViewById<View>(R.id.btn_approval) as View).setSafeOnClickListener {
                // The action is stored on the shared view model before the comment dialog opens.
                viewModel.actionType = ActionType.Confirm
                navController.navigate(R.id.action_confirmation_comment_dialog)
            }
            bottomView.findViewById<View>(R.id.singleBtn).setSafeOnClickListener {
                // Submits straight away without going through the comment dialog.
                viewModel.confirm("", null, "0")
            }
            // The view model can also ask for the comment dialog through this event.
            viewModel.commentDialogEvent.observe(viewLifecycleOwner) {
                navController.navigate(R.id.action_confirmation_comment_dialog)
            }

            expandedView.findViewById<View>(R.id.viewWorkflow).setSafeOnClickListener {
                // Built when the user clicks, so it carries the workflow detail the view model
                // holds at that moment.
                val jobOpenItem = InboxWorkflowUiItem(
                    args.taskItem,
                    jobType = JobType.WORKFLOW,
                    workFlowDetail = viewModel.getWorkFlowDetail()
                )
                navController.navigate(
                    R.id.sollevex_nav_graph,
                    EmptyTalvoVanDialogFragmentArgs.Builder(jobOpenItem).build().toBundle()
                )
            }
            // A completed confirmation closes this screen and returns to the previous destination.
            viewModel.confirmedEvent.observe(viewLifecycleOwner) {
                navController.navigateUp()
            }
        }
    }
}
