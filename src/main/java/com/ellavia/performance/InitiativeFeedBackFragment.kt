/*
 * Shows the feedback for one initiative, which arrives through navigation arguments, and lets the
 * user expand or collapse two long texts. The argument item goes into the view model's LiveData,
 * which the layout reads through data binding. Each toggle flips a flag on that same object and
 * then reassigns it so that the bound views redraw.
 */
package com.ellavia.performance

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.performance.databinding.FragmentInitiativeFeedBackBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class InitiativeFeedBackFragment :
    Hilt_InitiativeFeedBackFragment<FragmentInitiativeFeedBackBinding, InitiativeFeedBackVm>() {

    private val viewModel by viewModels<InitiativeFeedBackVm>()
    private val args by navArgs<InitiativeFeedBackFragmentArgs>()

    override val layoutRes = com.ellavia.android.R.layout.fragment_initiative_feed_back

    override fun onViewInflated() {
        title = getString(com.ellavia.domain.R.string.feedback)
        binding.viewModel = viewModel
        // Must run before any click, since both toggles do nothing while this value is null.
        viewModel.initiativeRequest.value = args.item
        observeDialogs(viewModel)
        binding.tvSeeMoreMessage.setSafeOnClickListener {
            viewModel.initiativeRequest.value?.apply {
                isLessMessage = !isLessMessage
            }
            // Setting the same instance again makes LiveData notify its observers, because
            // changing the flag alone does not.
            viewModel.initiativeRequest.value = viewModel.initiativeRequest.value
        }
        binding.tvSeeMorePerformance.setSafeOnClickListener {
            viewModel.initiativeRequest.value?.apply {
                isLessPerformance = !isLessPerformance
            }
            viewModel.initiativeRequest.value = viewModel.initiativeRequest.value
        }
    }

    override fun createViewModel(): InitiativeFeedBackVm = viewModel

}
