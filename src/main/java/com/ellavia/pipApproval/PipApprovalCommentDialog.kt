/*
 * A dialog that takes a comment and passes it, with an approval flag, to a shared view model. The
 * navigation args decide the title, which flag is stored and which view model gets the result. The
 * title uses approve or reject wording and is filled with the inbox type name and then the
 * employee name. On confirm, the comment goes to the activity-scoped PipEvaluationVm when
 * isEvaluation is set, otherwise to PipApprovalVm, and the dialog closes.
 */
package com.ellavia.pipApproval

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.domain.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.pip.databinding.PipApprovalCommentBinding
import com.ellavia.pipApproval.evaluation.PipEvaluationVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PipApprovalCommentDialog :
    Hilt_PipApprovalCommentDialog<PipApprovalCommentBinding, PipApprovalCommentVm>() {

    /**
     * Dialog-scoped, and given to the base class through createViewModel; holds commentText and
     * the loading flag read when a button is pressed.
     */
    private val viewModel: PipApprovalCommentVm by viewModels()

    override fun createViewModel() = viewModel
    /**
     * Activity-scoped, so the submission reaches the instance shared with the screen that opened
     * the dialog and outlives the dismiss that follows.
     */
    private val approvalVm by activityViewModels<PipApprovalVm>()
    private val evaluationVm by activityViewModels<PipEvaluationVm>()

    private val args by navArgs<PipApprovalCommentDialogArgs>()

    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.evrezo_comment

    override fun onViewInflated() {
        binding!!.viewModel = viewModel
        val title = getString(
            if (args.isApproved) {
                R.string.title_approve
            } else {
                R.string.title_reject
            }
        )
        // The chosen string is a format pattern; it takes inboxTypeName first and employeeName
        // second.
        this.title = title.format(
            args.taskItem.inboxTypeName,
            args.taskItem.employeeName
        )

        binding!!.confirmButton.setSafeOnClickListener {
            if (args.isEvaluation) {
                // A null comment skips the submit, but the dialog still closes. loading.value!!
                // throws if loading is null.
                viewModel.commentText.value?.let { text ->
                    evaluationVm.approvePip(text, viewModel.loading.value!!)
                }
            } else {
                viewModel.commentText.value?.let { text ->
                    approvalVm.submitPipApproval(text, viewModel.loading.value!!)
                }
            }
            dismiss()
        }

        binding!!.cancelButton.setSafeOnClickListener {
            if (args.isEvaluation) {
                viewModel.commentText.value?.let { text ->
                    evaluationVm.approvePip(text, viewModel.loading.value!!)
                }
            } else {
                viewModel.commentText.value?.let { text ->
                    approvalVm.submitPipApproval(text, viewModel.loading.value!!)
                }
            }
            dismiss()
        }

        // loading carries the approve/reject choice from the args. It is set here, before any tap
        // can run a click handler, so the loading.value!! reads in the handlers find a value.
        viewModel.loading.value = args.isApproved
        viewModel.commentText.observe(viewLifecycleOwner) {
        }
    }

    companion object {
        const val UNSET_FLAG = 0
    }
}
