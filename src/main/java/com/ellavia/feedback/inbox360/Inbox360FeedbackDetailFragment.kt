package com.ellavia.feedback.inbox360

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.feedback.CommonFeedBackItemAction
import com.ellavia.essentials.ui.feedback.CommonFeedbacksAdapter
import com.ellavia.essentials.widget.EllaViaButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class Inbox360FeedbackDetailFragment : Hilt_Inbox360FeedbackDetailFragment() {

    override val viewModel: Inbox360FeedbackDetailVm by viewModels()
    private val args by navArgs<Inbox360FeedbackDetailFragmentArgs>()
    /**
     * lazy inflates each view once, so the findViewById lookups below always hit the same bottom
     * view.
     */
    private val middleView by lazy { inflateLayout(R.layout.inbox_detail_collapsed_view, viewModel) }
    private val topView by lazy { inflateLayout(R.layout.inbox_detail_expand_view, viewModel) }
    private val bottomView by lazy { inflateLayout(R.layout.survey_feedback_bottom_view, viewModel) }

    override fun getLayoutRes() = R.layout.fragment_360_feedback

    override fun getMiddleView() = middleView

    override fun getTopView() = topView

    override fun getBottomView() = bottomView

    private val feedbackListener = OnItemClickListener<CommonFeedBackItemAction> { item ->
        if (item is CommonFeedBackItemAction.RatingChangeAction) {
            // Only rating changes recompute averages. Every other item action is ignored here.
            viewModel.recalculateAverages()
        }
    }

    override fun onViewInflated() {
        binding.vm = viewModel
        observeViewModel(viewModel)
        observeDialogs(viewModel)
        binding.recyclerFeedback.adapter =
            CommonFeedbacksAdapter(feedbackListener, viewLifecycleOwner)
        binding.recyclerFeedback.configure(R.layout.shimmer_inbox_list_item)
        with(viewModel) {
            reset()
            // taskItem is set after reset() and before the launches below, so initItem receives
            // this screen's task item.
            taskItem = args.taskItem
            setupHeader(EmployeeInfo(), R.string.feedback_360)
            postUiState()
            // initItem and initState run as separate coroutines, so initState does not wait for
            // initItem to finish. Both live in viewModelScope and outlive this view.
            viewModelScope.launch {
                initItem(this@with, taskItem)
            }
            viewModelScope.launch {
                initState(this@with)
            }
        }
        viewModel.submitEvent.observe(viewLifecycleOwner) {
            it.fireOrValue(
                this::onItemSubmitted
            )
        }
        viewModel.isRejectVisible.observe(viewLifecycleOwner) {
            bottomView.findViewById<View>(R.id.btnIgnore).isVisible = it
        }
        viewModel.canSubmit.observe(viewLifecycleOwner) {
            bottomView.findViewById<View>(R.id.btnSubmit).isEnabled = it
        }
        (bottomView.findViewById<View>(R.id.btnSubmit) as EllaViaButton).setSafeOnClickListener {
            with(viewModel) {
                viewModelScope.launch {
                    // true marks a submit. The ignore button passes false. Running in
                    // viewModelScope lets the call finish after the view is gone.
                    submitFeedback(this@with, true)
                }
            }
        }
        (bottomView.findViewById<View>(R.id.btnIgnore) as EllaViaButton).setSafeOnClickListener {
            with(viewModel) {
                viewModelScope.launch {
                    submitFeedback(this@with, false)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
