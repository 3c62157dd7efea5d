package com.ellavia.feedback

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.ellavia.android.R
import com.ellavia.dialog.base.BaseDialogViewModel
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.viewmodel.BaseVm

class EmptyFeedbackDialogFragment : Hilt_EmptyFeedbackDialogFragment() {

    override val layoutRes: Int
        get() = R.layout.dialog_screen_empty

    /**
     * The base class receives a plain BaseDialogViewModel.
     */
    override val viewModel: BaseVm by viewModels<BaseDialogViewModel>()
    private val args by navArgs<EmptyFeedbackDialogFragmentArgs>()

    /**
     * This dialog only routes. It forwards taskItem to survey feedback when isSurvey is set,
     * otherwise to interview feedback.
     */
    override fun onViewInflated() {
        if (args.isSurvey)
            safeNavigate(
                navController,
                EmptyFeedbackDialogFragmentDirections.actionSurveyFeedback(args.taskItem)
            )
        else
            safeNavigate(
                navController,
                EmptyFeedbackDialogFragmentDirections.actionInterviewFeedback(args.taskItem)
            )
    }
}
