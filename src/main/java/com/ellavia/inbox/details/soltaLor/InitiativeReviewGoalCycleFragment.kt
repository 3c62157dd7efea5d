/*
 * Shows the details of a goal cycle inbox task and lets the user act on it. onViewInflated binds
 * the fragment-scoped view model, swaps the bottom bar to its more-button layout, wires both
 * buttons to performAction, registers observers, loads the task from the navigation arguments and
 * then hands over matching tasks from the activity-scoped InboxVm. The top, middle and bottom
 * views are each inflated on first access and reused afterward, all bound to the same view model.
 */
package com.ellavia.inbox.details.soltaLor

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.inbox.InboxItem
import com.ellavia.inbox.InboxVm
import com.ellavia.inbox.databinding.FragmentInitiateReviewGoalBinding
import dagger.hilt.android.AndroidEntryPoint
import app.soltalor.ui.SoltaLorObserver
import inbox.observers.ButtonStateObserver

@AndroidEntryPoint
class InitiativeReviewGoalCycleFragment :
    Hilt_InitiativeReviewGoalCycleFragment<FragmentInitiateReviewGoalBinding, InitiativeGoalCycleVm>() {

    /**
     * Scoped to this fragment, so every call to createViewModel returns this one instance.
     */
    private val goalCycleVm by viewModels<InitiativeGoalCycleVm>()
    override fun createViewModel(): InitiativeGoalCycleVm {
        return goalCycleVm
    }

    // the view model under the name its observer reads
    val viewModel get() = goalCycleVm

    private val args by navArgs<InitiativeReviewGoalCycleFragmentArgs>()

    /**
     * Scoped to the activity, so its inbox list is shared with other fragments of that activity.
     */
    private val inboxVm by activityViewModels<InboxVm>()
    override val layoutRes get() = R.layout.fragment_initiate_review_goal

    override fun onViewInflated() {
        val viewModel = createViewModel()
        binding.setVm(viewModel)
        binding.details.configure(R.layout.shimmer_request_detail)
        val moreButton = bottomView.findViewById<View>(R.id.btn_more) as EllaViaButton
        val approveButton = bottomView.findViewById<View>(R.id.btn_approval) as EllaViaButton
        // Shows the row holding the more and approval buttons and hides the normal button row.
        bottomView.findViewById<View>(R.id.moreBtnView).visibility = View.VISIBLE
        bottomView.findViewById<View>(R.id.normalBtnView).visibility = View.GONE
        // Sends action 1, as GoalCycleAction for INITIATIVE_GOAL_CYCLE requests and as
        // GoalReviewCycleAction for any other request type.
        approveButton.setSafeOnClickListener {
            viewModel.performAction(
                if (viewModel.taskItem.inboxRequestType == InboxRequestType.INITIATIVE_GOAL_CYCLE) GoalCycleApiCode.GoalCycleAction else GoalCycleApiCode.GoalReviewCycleAction,
                1
            )
        }

        // Chooses the code the same way as the approval button, but sends 16.
        moreButton.setSafeOnClickListener {
            viewModel.performAction(
                if (viewModel.taskItem.inboxRequestType == InboxRequestType.INITIATIVE_GOAL_CYCLE) GoalCycleApiCode.GoalCycleAction else GoalCycleApiCode.GoalReviewCycleAction,
                16
            )
        }

        bottomView.visibility = View.GONE
        viewModel.getUiState().observe(viewLifecycleOwner, SoltaLorObserver(this, 0))
        viewModel.allTasksDone.observe(viewLifecycleOwner, SoltaLorObserver(this, 1))

        // Loaded before the list filter below, which reads viewModel.taskItem as it stands after
        // this call.
        val arg = args.taskItem
        viewModel.loadTaskDetails(arg)

        // Inbox tasks that share this task's inbox type
        val list = inboxVm.items.value?.filterIsInstance<InboxItem.InboxListItem>()
            ?.filter { it.taskItem.inboxTypeId == viewModel.taskItem.inboxTypeId }
            ?.map { it.taskItem }

        // Falls back to an empty list when the inbox list has no value yet.
        viewModel.taskItems = list ?: listOf()

        viewModel.loadingVisible.observe(
            viewLifecycleOwner,
            ButtonStateObserver(approveButton, moreButton, 1)
        )
        viewModel.buttonVisible.observe(viewLifecycleOwner, SoltaLorObserver(this, 2))
        viewModel.goalDetails.observe(viewLifecycleOwner, SoltaLorObserver(this, 3))
        observeDialogs(viewModel)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Renames the getter on the JVM so it does not clash with the getBottomView override.
     */
    @get:JvmName("bottomViewLazy")
    val bottomView by lazy {
        inflateLayout<FragmentInitiateReviewGoalBinding, InitiativeGoalCycleVm>(R.layout.inbox_detail_bottom_view, createViewModel())
    }
    override fun getBottomView() = bottomView

    /**
     * Renamed for the same reason; the view is inflated once with this layout.
     */
    @get:JvmName("middleViewLazy")
    val middleView by lazy {
        inflateLayout<FragmentInitiateReviewGoalBinding, InitiativeGoalCycleVm>(R.layout.inbox_detail_collapsed_view, createViewModel())
    }
    override fun getMiddleView() = middleView

    @get:JvmName("topViewLazy")
    val topView by lazy {
        inflateLayout<FragmentInitiateReviewGoalBinding, InitiativeGoalCycleVm>(R.layout.inbox_detail_expand_view, createViewModel())
    }
    override fun getTopView() = topView
}
