/*
 * Confirmation dialog that works on the activity's PipInitiativeEvaluationVm, obtained through
 * activityViewModels. The yes button calls openFeedback on it and then closes the dialog; the no
 * button only closes it. Because the view model is activity-scoped, openFeedback reaches the same
 * instance that the other screens in the activity use.
 */
package com.ellavia.pipApproval.evaluation

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.pip.databinding.DialogPipEvaluationConfirmationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PipEvaluationConfirmationDialog : Hilt_PipEvaluationConfirmationDialog<DialogPipEvaluationConfirmationBinding, PipInitiativeEvaluationVm>() {

    override val layoutRes: Int
        get() = R.layout.dialog_pip_evaluation_confirmation
    private val pipViewModel: PipInitiativeEvaluationVm by activityViewModels()

    override fun createViewModel(): PipInitiativeEvaluationVm = pipViewModel

    override fun isCancelable(): Boolean = false

    override fun onViewInflated() {
        binding.viewModel = pipViewModel
        observeDialogs(this, pipViewModel)

        binding.hobYes.setSafeOnClickListener {
            pipViewModel.openFeedback()
            dismiss()
        }

        binding.hobNo.setSafeOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called in onCreate because DialogFragment applies the style when it builds
        // its dialog, which happens later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }
}
