/*
 * Dialog with no content of its own that forwards straight to a feedback screen. Once its view is
 * inflated, it reads its navigation arguments and chooses survey or interview feedback. It passes
 * the same task item on.
 */
package com.ellavia.feedback

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.ellavia.android.R
import com.ellavia.dialog.base.BaseDialogViewModel
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.databinding.DialogScreenEmptyBinding

class EmptyFeedbackDialogFragment : Hilt_EmptyFeedbackDialogFragment<DialogScreenEmptyBinding, BaseDialogViewModel>() {

    override val layoutRes: Int
        get() = R.layout.dialog_screen_empty

    /**
     * Scoped to this fragment and returned to the base class through createViewModel.
     */
    private val viewModel by viewModels<BaseDialogViewModel>()

    override fun createViewModel() = viewModel
    /**
     * Lazily reads the navigation arguments, so they are first read in onViewInflated.
     */
    private val args by navArgs<EmptyFeedbackDialogFragmentArgs>()

    override fun onViewInflated() {
        // isSurvey selects the destination; both branches pass taskItem unchanged.
        if (args.isSurvey)
            navController.safeNavigate(
                EmptyFeedbackDialogFragmentDirections.actionSurveyFeedback(args.taskItem)
            )
        else
            navController.safeNavigate(
                EmptyFeedbackDialogFragmentDirections.actionInterviewFeedback(args.taskItem)
            )
    }
}
