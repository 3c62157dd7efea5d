/*
 * Shows one review's feedback details in a dialog. After inflation it sets the title, binds the
 * view model to the layout and observes its dialog events. It then attaches a feedback adapter to
 * the frame view. Last, it asks the view model to load rows using the three navigation arguments,
 * so the data is requested only once the view is fully set up.
 */
package com.ellavia.dialog.feedback

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.dialog.databinding.DialogPerformanceFeedbackBinding
import com.ellavia.domain.BR
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.feedback.CommonFeedbacksAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PerformanceFeedbackDialog :
    Hilt_PerformanceFeedbackDialog<DialogPerformanceFeedbackBinding, PerformanceFeedbackVm>() {

    private val viewModelLazy by viewModels<PerformanceFeedbackVm>()
    private val navArgsLazy by navArgs<PerformanceFeedbackDialogArgs>()
    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.dialog_performance_feedback

    override fun createViewModel() = viewModelLazy

    override fun onViewInflated() {
        title = getString(com.ellavia.domain.R.string.feedback_details)

        binding.setVariable(BR.viewModel, viewModelLazy)
        observeDialogs(viewModelLazy)

        binding.frameView.setAdapter(CommonFeedbacksAdapter(null, viewLifecycleOwner))
        binding.frameView.configure(com.ellavia.android.R.layout.dialog_performance_feedback)

        // Each inflation starts a new load, so recreating the view triggers another request with
        // the same arguments.
        viewModelLazy.getFeedbackItems(
            navArgsLazy.feedbackId,
            navArgsLazy.levelNo,
            navArgsLazy.employeeReviewId
        )
    }
}
