/*
 * Shows a dialog for giving points to a colleague. It binds its layout to a view-model and reacts
 * to that view-model's live data. The send button calls validate and submits only when it passes,
 * while cancel just dismisses. Input observers mark each field selected while its value is
 * non-empty. Events close the dialog, show an alert or reset a spinner, and every observer stops
 * when the view's lifecycle ends.
 */
package com.ellavia.tasks.post

import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.tasks.databinding.FragmentGiveRewardsPointsBinding
import com.jaredrummler.materialspinner.MaterialSpinner
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedGivePointsDialog :
    Hilt_FeedGivePointsDialog<FragmentGiveRewardsPointsBinding, FeedGivePointsVm>() {

    override val layoutRes: Int
        get() = R.layout.fragment_give_rewards_points
    private val viewModel: FeedGivePointsVm by viewModels()

    public override fun createViewModel() = viewModel

    override fun onViewInflated() {
        binding.setViewModel(viewModel)
        binding.sendButton.setSafeOnClickListener {
            // When validate returns false, submit is skipped and the dialog stays open.
            if (viewModel.validate()) {
                viewModel.submit()
            }
        }
        binding.cancelButton.setSafeOnClickListener {
            dismiss()
        }
        viewModel.pointsInput.observe(viewLifecycleOwner) {
            binding.pointsInput.isSelected = it.isNotEmpty()
        }
        viewModel.searchQuery.observe(viewLifecycleOwner) {
            binding.recipientInput.isSelected = it.isNotEmpty()
        }
        // The colleague whose suggestion was picked becomes the recipient, with the points given so far.
        viewModel.searchQuery.observe(viewLifecycleOwner, FeedGivePointsObserver(this, 1))
        viewModel.submitSuccessEvent.observe(
            viewLifecycleOwner
        ) {
            // Unlike dismiss, this still closes the dialog if the event arrives after the
            // fragment's state has been saved.
            dismissAllowingStateLoss()
        }
        viewModel.remainingPointsEvent.observe(
            viewLifecycleOwner
        ) {
            // The alert's only button has a null listener, so tapping it just closes the alert.
            with(AlertDialog.Builder(requireContext())) {
                setMessage(getString(R.string.feed_give_points_submit_success))
                setNegativeButton(getString(R.string.ok), null)
                show()
            }
        }
        viewModel.refreshMediator.observe(
            viewLifecycleOwner
        ) {
            // Only the root's direct children are searched, and the first spinner found is reset
            // and disabled. A nested spinner or a non-ViewGroup root leaves everything unchanged.
            run {
                (binding.root as? ViewGroup)?.children?.find { spinner ->
                    spinner is MaterialSpinner
                }?.let { materialSpinner ->
                    val spinner = materialSpinner as MaterialSpinner
                    spinner.selectedIndex = DEFAULT_INDEX
                    spinner.isEnabled = false
                }
            }
        }
        viewModel.remarks.observe(
            viewLifecycleOwner
        ) {
            binding.messageInput.isSelected = it.isNotEmpty()
        }
        viewModel.employeeNames.observe(
            viewLifecycleOwner
        ) {
            // This and the searchQuery observer both set the recipient field's state, so whichever
            // emits last wins.
            binding.recipientInput.isSelected = it.isNotEmpty()
        }
        observeDialogs(viewModel)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
