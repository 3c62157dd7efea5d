/*
 * Shows the feedback request dialog in a non-full-screen layout. It shares the activity-scoped
 * evaluation view model, so it acts on the initiative chosen in the evaluation dialog. It closes
 * itself on any success event and opens the employee search. Done starts the submit action and
 * closes right away.
 */
package com.ellavia.pipApproval.evaluation

import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.pip.databinding.InitiativePipRequestFeedbackBinding
import pip.RequestFeedBackPipObserver

class RequestFeedBackPipDialog :
    Hilt_RequestFeedBackPipDialog<InitiativePipRequestFeedbackBinding, PipInitiativeEvaluationVm>() {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Shared through the activity, so this is the same instance the evaluation dialog filled with
     * ids and details.
     */
    private val viewModel: PipInitiativeEvaluationVm by activityViewModels()

    override val layoutRes: Int = R.layout.initiative_pip_request_feedback

    override val useFullScreenLayout = false

    public override fun createViewModel(): PipInitiativeEvaluationVm = viewModel

    override fun onViewInflated() {
        binding.viewModel = viewModel

        observeDialogs(viewModel)

        // Because the view model is shared, a success event posted for an action started elsewhere
        // also closes this dialog.
        viewModel.successEvent.observe(viewLifecycleOwner) {
            dismiss()
        }

        // "No" asks no colleague: the search and its name clear and done needs no pick.
        viewModel.selectedOption.observe(viewLifecycleOwner, RequestFeedBackPipObserver(this, 1))

        binding.apply {

            tvSearchEmpValue.setSafeOnClickListener {
                navController.safeNavigate(
                    RequestFeedBackPipDialogDirections.actionToPipEmpSearch(true)
                )
            }

            doneBtn.setSafeOnClickListener {
                createViewModel().apply {
                    // The dialog is dismissed right after the action starts, without waiting for
                    // its result. The action runs on the activity-scoped view model, which
                    // outlives this dialog.
                    performAction(InitiativeApiCode.SubmitAPI, 28)
                    dismiss()
                }

            }

            btnClose.setSafeOnClickListener {
                dismiss()
            }
        }
    }
}
