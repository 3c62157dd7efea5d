/*
 * Shows the survey feedback screen for the task item passed in navigation arguments. When the view
 * is inflated it binds the view model, sets up the feedback list and shimmer veil, resets the view
 * model, loads the task item into it and starts `init` in `viewModelScope`. Three lazily inflated
 * layouts supply the top, middle and bottom regions. One observer class, told apart by an integer,
 * handles the submit-success, reject-visibility and form-validity signals.
 */
package com.ellavia.feedback.survey

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.feedback.CommonFeedbacksAdapter
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.feedback.databinding.FragmentSurveyFeedbackBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import feedback.survey.SurveyFeedbackObserver

@AndroidEntryPoint
class SurveyFeedbackFragment : Hilt_SurveyFeedbackFragment<FragmentSurveyFeedbackBinding, SurveyFeedbackVm>() {

    /**
     * This one instance is returned by `createViewModel` and passed to every inflated layout, so
     * all of them bind to the same state.
     */
    private val viewModel: SurveyFeedbackVm by viewModels()

    private val args by navArgs<SurveyFeedbackFragmentArgs>()

    /**
     * Inflated on first access only; later reads return the same view, so click listeners set on
     * it stay attached.
     */
    @get:JvmName("collapsedViewLazy") private val collapsedView by lazy {
        inflateLayout<ViewDataBinding, SurveyFeedbackVm>(
            R.layout.inbox_detail_collapsed_view,
            viewModel
        )
    }
    @get:JvmName("expandedViewLazy") private val expandedView by lazy {
        inflateLayout<ViewDataBinding, SurveyFeedbackVm>(
            R.layout.inbox_detail_expand_view,
            viewModel
        )
    }
    @get:JvmName("bottomViewLazy") private val bottomView by lazy {
        inflateLayout<ViewDataBinding, SurveyFeedbackVm>(
            R.layout.survey_feedback_bottom_view,
            viewModel
        )
    }

    public override fun createViewModel() = viewModel

    override val layoutRes: Int
        get() = R.layout.fragment_survey_feedback

    override fun onViewInflated() {
        binding.setViewModel(viewModel)
        observeDialogs(viewModel)
        binding.surveyItemsList.adapter = CommonFeedbacksAdapter(
            null,
            viewLifecycleOwner
        )

        binding.veilFrame.configure(R.layout.shimmer_inbox_list_item)

        // Runs before `taskItem` and `uiState` are assigned below.
        viewModel.reset()

        viewModel.run {
            val taskItem = args.taskItem
            this.taskItem = taskItem
            // `copy` keeps every other UI state field and changes only the right button label;
            // `postUiState` below publishes the result.
            uiState = uiState.copy(rightBtn = com.ellavia.domain.R.string.confirm)
            setupHeader(EmployeeInfo(), R.string.survey_feedback)
            postUiState()

            // `init` runs asynchronously after this method returns, so results it produces later
            // reach the observers registered below.
            viewModelScope.launch {
                init(taskItem)
            }
        }

        // The integer 0, 1 or 2 tells the shared observer class which of the three signals it is
        // handling.
        viewModel.submitSuccess.observe(
            viewLifecycleOwner,
            SurveyFeedbackObserver(this, 0)
        )
        viewModel.isRejectVisible.observe(
            viewLifecycleOwner,
            SurveyFeedbackObserver(this, 1)
        )
        viewModel.isFormValid.observe(
            viewLifecycleOwner,
            SurveyFeedbackObserver(this, 2)
        )

        (bottomView.findViewById<View>(R.id.btnSubmit) as EllaViaButton).setSafeOnClickListener {
            // `confirm(true)` is launched only when `validateAllItems` returns true; otherwise the
            // click does nothing here.
            viewModel.run {
                if (validateAllItems()) {
                    viewModelScope.launch {
                        confirm(true)
                    }
                }
            }
        }
        (bottomView.findViewById<View>(R.id.btnIgnore) as EllaViaButton).visibility = View.GONE
        (bottomView.findViewById<View>(R.id.btnIgnore) as EllaViaButton).setSafeOnClickListener {
            // The handler matches submit, but it passes false to `confirm`.
            viewModel.run {
                if (validateAllItems()) {
                    viewModelScope.launch {
                        confirm(false)
                    }
                }
            }
        }
    }

    override fun getBottomView(): View = bottomView

    /** The view that holds the submit button (SurveyFeedbackObserver enables it). */
    fun rootView(): View = bottomView

    /**
     * The middle region shows the collapsed layout, while the top region shows the expanded one.
     */
    override fun getMiddleView(): View = collapsedView

    override fun getTopView(): View = expandedView
}
