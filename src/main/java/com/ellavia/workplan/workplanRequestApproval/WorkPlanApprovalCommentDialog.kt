/*
 * Dialog that collects a remark and approves the share plan with it, using the activity-scoped
 * approval view model so the remark and the action reach the host's instance. The button sends the
 * approve action with the current remark and then dismisses. An observer on the remark enables the
 * button only for non-blank text.
 */
package com.ellavia.workplan.workplanRequestApproval

import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.workplan.databinding.WorkplanApprovalCommentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkPlanApprovalCommentDialog : Hilt_WorkPlanApprovalCommentDialog<WorkplanApprovalCommentBinding, WorkPlanApprovalVm>() {

    override val layoutRes get() = R.layout.workplan_approval_comment

    /**
     * Activity scope gives this dialog the same view model instance as the hosting activity and
     * its other fragments.
     */
    private val viewModelLazy by activityViewModels<WorkPlanApprovalVm>()

    public override fun createViewModel(): WorkPlanApprovalVm = viewModelLazy
    override fun onViewInflated() {
        binding.setViewModel(viewModelLazy)
        title = getString(com.ellavia.domain.R.string.please_add_your_comments)
        binding.button.setSafeOnClickListener {
            // When the remark is null no action is sent, yet the dialog still dismisses.
            createViewModel().remarkInput.value?.let { comment ->
                createViewModel().performAction(SharePlanAction.SharePlanApprove, comment)
            }
            dismiss()

        }
        // Approve is only possible once a comment has been entered
        createViewModel().remarkInput.observe(viewLifecycleOwner) { comment ->
            binding.button.setEnable(!comment.isNullOrBlank())
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
