package com.ellavia.workplan.workplanRequestApproval

import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.workplan.databinding.WorkplanApprovalCommentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkPlanApprovalCommentDialog : CommentDialog<WorkplanApprovalCommentBinding, WorkPlanApprovalVm>() {

    override fun getLayoutRes() = R.layout.workplan_approval_comment

    /**
     * Scoped to the hosting activity, so the remark and the action reach the view model shared
     * with the approval screen.
     */
    private val viewModelLazy by activityViewModels<WorkPlanApprovalVm>()

    override val createViewModel: WorkPlanApprovalVm
        get() = viewModelLazy
    override fun onViewInflated() {
        mBinding.setViewModel(viewModelLazy)
        title = getString(com.ellavia.domain.R.string.please_add_your_comments)
        mBinding.approved.setSafeOnClickListener {
            // With no remark, no action is sent, yet the dialog still closes.
            createViewModel.remarkInput.d()?.let { comment ->
                createViewModel.performAction(SharePlanAction.SharePlanApprove, comment)
            }
            dismiss()

        }
        // Approve is only possible once a comment has been entered
        createViewModel.remarkInput.e(viewLifecycleOwner) { comment ->
            mBinding.approved.isEnabled = !comment.isNullOrBlank()
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
