/*
 * Shows one initiative's feedback in a dialog built from the details passed as navigation
 * arguments, with the creator's name in the title. The view model is bound to the layout, then the
 * details go into its LiveData. Two "see more" texts flip expand/collapse flags on that shared
 * details object.
 */
package com.ellavia.dialog.initiative_feedback

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.databinding.DialogInitiativeFeedbackBinding
import com.ellavia.domain.BR
import com.ellavia.essentials.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InitiativeFeedbackDialog :
    Hilt_InitiativeFeedbackDialog<DialogInitiativeFeedbackBinding, InitiativeFeedbackDialogVm>() {

    private val viewModel: InitiativeFeedbackDialogVm by viewModels()

    override fun createViewModel() = viewModel

    private val navArgsLazy by navArgs<InitiativeFeedbackDialogArgs>()

    override val layoutRes: Int
        get() = R.layout.dialog_initiative_feedback

    override fun onViewInflated() {
        title = String.format(
            getString(com.ellavia.domain.R.string.initiative_by),
            navArgsLazy.initiativeFeedbackDetails.createdByName
        )

        binding.setVariable(BR.viewModel, viewModel)

        viewModel.details.value = navArgsLazy.initiativeFeedbackDetails

        binding.seeMoreMessageText.setSafeOnClickListener {
            val details = viewModel.details.value
            // When details is null the safe call skips the assignment and the click changes
            // nothing; otherwise the flag flips, e.g. false becomes true.
            details?.isLessMessage = !(details?.isLessMessage ?: false)
            // Setting the same mutated instance again makes the LiveData notify its observers;
            // changing the field alone would not.
            viewModel.details.value = details
        }

        binding.seeMorePerformanceText.setSafeOnClickListener {
            val details = viewModel.details.value
            details?.isLessPerformance = !(details?.isLessPerformance ?: false)
            viewModel.details.value = details
        }
    }
}
