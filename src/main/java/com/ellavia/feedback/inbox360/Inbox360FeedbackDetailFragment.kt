/*
 * Shows a 360 feedback task on a screen made of a main layout plus top, middle and bottom views,
 * which three overridden getters hand to the base class. onViewInflated binds the view model,
 * fills the feedback list through a shared adapter, resets the view model and starts it with the
 * task from the navigation arguments. The view model's LiveData then drives the bottom buttons and
 * closes the screen after a submit event. The buttons call submit inside the view model's
 * coroutine scope.
 */
package com.ellavia.feedback.inbox360

import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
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
import com.ellavia.feedback.databinding.Fragment360FeedbackBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class Inbox360FeedbackDetailFragment : Hilt_Inbox360FeedbackDetailFragment<Fragment360FeedbackBinding, Inbox360FeedbackDetailVm>() {

    /**
     * This view model is scoped to this fragment by viewModels(), and createViewModel hands the
     * same instance to the base class.
     */
    private val viewModel: Inbox360FeedbackDetailVm by viewModels()

    override fun createViewModel() = viewModel
    private val args by navArgs<Inbox360FeedbackDetailFragmentArgs>()
    /**
     * Each section is inflated on first access and bound to the same view model; the observers and
     * click listeners below reach the bottom view through this property.
     */
    @get:JvmName("middleViewLazy") private val middleView by lazy { inflateLayout<ViewDataBinding, Inbox360FeedbackDetailVm>(R.layout.inbox_detail_collapsed_view, viewModel) }
    @get:JvmName("topViewLazy") private val topView by lazy { inflateLayout<ViewDataBinding, Inbox360FeedbackDetailVm>(R.layout.inbox_detail_expand_view, viewModel) }
    @get:JvmName("bottomViewLazy") private val bottomView by lazy { inflateLayout<ViewDataBinding, Inbox360FeedbackDetailVm>(R.layout.survey_feedback_bottom_view, viewModel) }

    override val layoutRes = R.layout.fragment_360_feedback

    override fun getMiddleView() = middleView

    override fun getTopView() = topView

    override fun getBottomView() = bottomView

    /**
     * Only rating changes make the averages recalculate; any other item action is ignored here.
     */
    private val feedbackListener = OnItemClickListener<CommonFeedBackItemAction> { item ->
        if (item is CommonFeedBackItemAction.RatingChangeAction) {
            viewModel.recalculateAverages()
        }
    }

    override fun onViewInflated() {
        binding.setViewModel(viewModel)
        observeDialogs(viewModel)
        binding.feedbackRecyclerView.setAdapter(
            CommonFeedbacksAdapter(feedbackListener, viewLifecycleOwner))
        binding.feedbackRecyclerView.configure(R.layout.shimmer_inbox_list_item)
        with(viewModel) {
            reset()
            // taskItem is set after reset() and before init, so init loads this screen's task.
            taskItem = args.taskItem
            // The header starts with an empty EmployeeInfo and the 360 feedback title, and
            // postUiState runs before init starts the task.
            setupHeader(EmployeeInfo(), R.string.feedback_360)
            postUiState()
            init(taskItem)
        }
        // These observers use viewLifecycleOwner, so they stop with the view rather than with the
        // fragment.
        viewModel.submitEvent.observe(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.isRejectVisible.observe(viewLifecycleOwner) {
            // The view model decides whether the ignore button is shown and whether submit is
            // enabled.
            bottomView.findViewById<View>(R.id.btnIgnore).isVisible = it
        }
        viewModel.canSubmit.observe(viewLifecycleOwner) {
            bottomView.findViewById<View>(R.id.btnSubmit).isEnabled = it
        }
        (bottomView.findViewById<View>(R.id.btnSubmit) as EllaViaButton).setSafeOnClickListener {
            with(viewModel) {
                // The launch runs in viewModelScope rather than a view scope, so the suspend call
                // keeps running if the view is destroyed and is cancelled only when the view model
                // is cleared.
                viewModelScope.launch {
                    // Submit sends the feedback (not a draft); the ignore button sends it as a draft.
                    submit(false)
                }
            }
        }
        (bottomView.findViewById<View>(R.id.btnIgnore) as EllaViaButton).setSafeOnClickListener {
            with(viewModel) {
                viewModelScope.launch {
                    submit(true)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
