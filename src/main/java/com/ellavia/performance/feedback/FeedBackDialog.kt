/*
 * Shows the 360 feedback for one detail and employee in a dialog. The navigation arguments are
 * passed to FeedBackVm.init, which loads the rows that the layout reads through the bound view
 * model. Meanwhile the list is covered with a shimmer placeholder for as long as the view model's
 * loading flag is true.
 */
package com.ellavia.performance.feedback

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.feedback.CommonFeedbacksAdapter
import com.ellavia.performance.databinding.ViewDialog360FeedbackBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedBackDialog : Hilt_FeedBackDialog<ViewDialog360FeedbackBinding, FeedBackVm>() {

    companion object {
        const val DEFAULT_ID = 0
    }

    override val layoutRes = com.ellavia.android.R.layout.view_dialog_360_feedback
    private val vm: FeedBackVm by viewModels()
    /**
     * Returns the same Hilt-provided instance held in vm, so the base dialog and this class share
     * one view model.
     */
    override fun createViewModel() = vm
    private val args by navArgs<FeedBackDialogArgs>()

    override fun onViewInflated() {
        binding.setVm(vm)
        title = getString(com.ellavia.domain.R.string.three_sixty_feedback)
        observeDialogs(vm)

        vm.init(args.detailId, args.employeeId, args.byClient)

        binding.feedbackList.setAdapter(CommonFeedbacksAdapter(null, viewLifecycleOwner))
        binding.feedbackList.configure(com.ellavia.android.R.layout.shimmer_inbox_list_item)
        // isLoading starts as true, so the list stays veiled from the first frame until the
        // request finishes, whether it succeeds or fails.
        vm.isLoading.observe(viewLifecycleOwner, Observer {
            if (it) binding.feedbackList.veil() else binding.feedbackList.unVeil()
        })
    }
}
