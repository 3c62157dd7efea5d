package com.ellavia.dialog.initiative_feedback

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.databinding.DialogInitiativeFeedbackBinding
import com.ellavia.essentials.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InitiativeFeedbackDialog :
    BaseDialogFragment<InitiativeFeedbackDialogVm, DialogInitiativeFeedbackBinding>() {

    override val createViewModel: InitiativeFeedbackDialogVm by viewModels()

    private val navArgsLazy by navArgs<InitiativeFeedbackDialogArgs>()

    override val layoutRes: Int
        get() = R.layout.dialog_initiative_feedback

    override fun onViewInflated() {
        // Title comes from the initiative_by format string filled with the creator's name from the
        // navigation arguments.
        title = String.format(
            getString(com.ellavia.domain.R.string.initiative_by),
            navArgsLazy.initiativeFeedbackDetails.createdByName
        )

        binding.vm = createViewModel

        createViewModel.details.value = navArgsLazy.initiativeFeedbackDetails

        binding.lessText.setSafeOnClickListener {
            val details = createViewModel.details.value
            details?.isLessMessage = !(details?.isLessMessage ?: false)
            // The flag is flipped on the same object, so setting it back is what makes LiveData
            // notify the bound views; with null details nothing flips.
            createViewModel.details.value = details
        }

        binding.lessTextBottom.setSafeOnClickListener {
            val details = createViewModel.details.value
            details?.isLessPerformance = !(details?.isLessPerformance ?: false)
            createViewModel.details.value = details
        }
    }
}
