/*
 * Shows a one-on-one evaluation screen. When the view is inflated, it binds the view model to the
 * layout and asks it to load data from the navigation arguments. It then routes six of the view
 * model's observable values to one observer type, told apart by an index. Both buttons submit
 * through the same view-model call, differing only in the number passed. Each observer is tied to
 * the view lifecycle rather than the fragment's, so it stops with the view.
 */
package com.ellavia.pipApproval.evaluation

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.pip.databinding.FragmentOneToOnePipEvaluationBinding
import dagger.hilt.android.AndroidEntryPoint
import pip.OneOnOnePipEvaluationObserver

@AndroidEntryPoint
class OneOnOnePIpEvaluationFragment : Hilt_OneOnOnePIpEvaluationFragment<FragmentOneToOnePipEvaluationBinding, OneOnOnePIpEvaluationVm>() {

    private val args: OneOnOnePIpEvaluationFragmentArgs by navArgs()
    /**
     * createViewModel and the layout binding both use this one instance.
     */
    private val viewModel: OneOnOnePIpEvaluationVm by viewModels()
    val isToolbarVisible: Boolean = true
    override val layoutRes: Int = R.layout.fragment_one_to_one_pip_evaluation
    public override fun createViewModel(): OneOnOnePIpEvaluationVm = viewModel
    override fun onViewInflated() {
        binding.viewModel = viewModel
        viewModel.getOneOnOneData(args)
        observeDialogs(viewModel)
        title = getString(R.string.one_on_one)
        // The second argument selects which handler the observer runs
        viewModel.canSubmit.observe(viewLifecycleOwner, OneOnOnePipEvaluationObserver(this, 0))
        viewModel.submitCompleted.observe(viewLifecycleOwner, OneOnOnePipEvaluationObserver(this, 1))
        // Both buttons call the same submit method; only the argument, 16 here and 28 for the
        // first button, tells them apart.
        binding.secondButton.setSafeOnClickListener {
            viewModel.submitOneOnOneData(16)
        }
        binding.firstButton.setSafeOnClickListener {
            viewModel.submitOneOnOneData(28)
        }
        viewModel.progress.observe(viewLifecycleOwner, OneOnOnePipEvaluationObserver(this, 2))
        viewModel.requestPlan.observe(viewLifecycleOwner, OneOnOnePipEvaluationObserver(this, 3))
        viewModel.problems.observe(viewLifecycleOwner, OneOnOnePipEvaluationObserver(this, 4))
        viewModel.otherMinutes.observe(viewLifecycleOwner, OneOnOnePipEvaluationObserver(this, 5))

    }

    companion object{
        const val DEFAULT_INDEX = 0

    }

}
