/*
 * Shows a comment dialog for approving or rejecting a transfer task and passes the result to the
 * activity-scoped TransferApprovalVm. The navigation argument sets both the title and the approved
 * flag. Either button writes the comment and a status derived from that flag to the shared view
 * model, calls action, and dismisses.
 */
package com.ellavia.inbox.details.transferApproval

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.BaseDialog
import com.ellavia.inbox.databinding.TransferApprovalCommentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransferCommentDialog : Hilt_TransferCommentDialog<TransferApprovalCommentBinding, TransferCommentVm>() {

    private val commentVmLazy = viewModels<TransferCommentVm>()
    /**
     * Activity scope lets values set here reach the screen that opened this dialog.
     */
    private val approvalVmLazy = activityViewModels<TransferApprovalVm>()
    private val args by navArgs<TransferCommentDialogArgs>()

    override val layoutRes: Int
        get() = com.ellavia.android.R.layout.transfer_approval_comment
    val createViewModel: TransferCommentVm
        get() = commentVmLazy.value

    override fun createViewModel(): TransferCommentVm = createViewModel

    override fun onViewInflated() {
        binding.viewModel = createViewModel

        // Chooses the approve or reject title from the argument, then fills it with the task's
        // inbox type name and employee name, in that order.
        title = getString(
            if (args.isApproved()) com.ellavia.domain.R.string.title_approve else com.ellavia.domain.R.string.title_reject
        ).format(
            approvalVmLazy.value.taskItem.inboxTypeName,
            approvalVmLazy.value.taskItem.employeeName
        )

        createViewModel.approved.value = args.isApproved()

        // Status comes from the stored approved flag, not from which button was tapped.
        binding.approved.setSafeOnClickListener {
            createViewModel.comment.value?.let {
                val approvalVm = approvalVmLazy.value
                val isApproved = createViewModel.approved.value == true
                approvalVm.comment = it
                // 1 when approved, 2 otherwise
                approvalVm.status = if (isApproved) 1 else 2
                approvalVm.action(TransferApiCode.TransferApproved)
            }
            dismiss()
        }

        // The observer below does not gate this button, so it can submit an empty comment.
        binding.reject.setSafeOnClickListener {
            createViewModel.comment.value?.let {
                val approvalVm = approvalVmLazy.value
                val isApproved = createViewModel.approved.value!!
                approvalVm.comment = it
                // 1 when approved, 2 otherwise
                approvalVm.status = if (isApproved) 1 else 2
                approvalVm.action(TransferApiCode.TransferApproved)
            }
            dismiss()
        }

        // Enables approve only while the comment is non-empty, so it starts disabled.
        createViewModel.comment.observe(viewLifecycleOwner){
            binding.approved.isEnabled = it.isNotEmpty()
        }
    }
}
