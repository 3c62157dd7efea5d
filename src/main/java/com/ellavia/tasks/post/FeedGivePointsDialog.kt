package com.ellavia.tasks.post

import android.view.ViewGroup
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
    BaseTransparentDialogFragment<FragmentGiveRewardsPointsBinding, FeedGivePointsVm>() {

    override val layoutRes: Int
        get() = R.layout.fragment_give_rewards_points
    override val viewModel: FeedGivePointsVm by viewModels()

    override fun onViewInflated() {
        binding.viewModel = viewModel
        binding.hobSend.setSafeOnClickListener {
            // Submit runs only when validation passes.
            if (viewModel.validate()) {
                viewModel.submit()
            }
        }
        binding.hobCancel.setSafeOnClickListener {
            dismiss()
        }
        // Selected state marks fields that hold text.
        viewModel.pointsInput.observe(viewLifecycleOwner) {
            binding.editTextPoints.isSelected = it.isNotEmpty()
        }
        viewModel.searchQuery.observe(viewLifecycleOwner) {
            binding.autoCompleteTextView.isSelected = it.isNotEmpty()
        }
        viewModel.submitSuccessEvent.observe(
            viewLifecycleOwner
        ) {
            // dismissAllowingStateLoss does not throw if the event arrives after the state has
            // been saved, which plain dismiss would.
            dismissAllowingStateLoss()
        }
        viewModel.remainingPointsEvent.observe(
            viewLifecycleOwner
        ) {
            with(getEllaViaAlertDialog()) {
                setMessage(getString(R.string.feed_give_points_submit_success))
                setNegative(getString(R.string.ok), null)
                show()
            }
        }
        viewModel.refreshMediator.observe(
            viewLifecycleOwner
        ) {
            // Only direct children of the root are searched, and only the first spinner found is
            // reset to its first entry and locked. Nothing re-enables it here.
            if (it) {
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
            binding.editTextRemarks.isSelected = it.isNotEmpty()
        }
        viewModel.employeeNames.observe(
            viewLifecycleOwner
        ) {
            // This shares the selected flag with searchQuery, so whichever value changed last
            // decides it.
            binding.autoCompleteTextView.isSelected = it.isNotEmpty()
        }
        observeDialogs(viewModel)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
