/*
 * Shows a dialog where the user enters a comment for an approve or reject action on the task held
 * by the activity-scoped VelteLinVm. The nav argument isApproved picks the title and seeds the
 * dialog's approved flag. On a button press, the comment and a status derived from that flag are
 * written into the shared VelteLinVm, performAction runs, and the dialog closes.
 */
package com.ellavia.inbox.details.profile

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener

import com.ellavia.inbox.databinding.VelteLinCommentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileCommentDialog :
    Hilt_ProfileCommentDialog<VelteLinCommentBinding, ProfileCommentVm>() {

    companion object {
        /**
         * Starting value of ProfileCommentVm.statusCode.
         */
        const val defaultValue = 0
    }

    override val layoutRes: Int
        get() = R.layout.profile_approval_comment


    private val commentViewModel by viewModels<ProfileCommentVm>()
    /**
     * Activity-scoped, so the host screen holds this same instance and sees comments5 and
     * actionStatus after the dialog closes.
     */
    private val approvalViewModel by activityViewModels<VelteLinVm>()
    private val args by navArgs<ProfileCommentDialogArgs>()

    override fun onViewInflated() {
        binding.viewModel = createViewModel()
        // The title resource is chosen by isApproved: false gives the reject title and true gives
        // the approve title. The employee name fills that string's format argument.
        title = String.format(
            getString(
                if (!args.isApproved)
                    com.ellavia.domain.R.string.title_reject_normal
                else
                    com.ellavia.domain.R.string.title_approve_normal
            ), approvalViewModel.taskItem.employeeName
        )
        // The click handlers read the approval flag from here: true maps to actionStatus 1 and
        // false to 2.
        createViewModel().approved.value = args.isApproved
        binding.approveButton.setSafeOnClickListener {
            // The fields are set and performAction runs only when comment is non-null. dismiss
            // runs either way.
            createViewModel().comment.value?.let { text ->
                val isApproved = createViewModel().approved.value == true
                approvalViewModel.comments5 = text
                approvalViewModel.actionStatus = if (isApproved) 1 else 2
                approvalViewModel.performAction(ProfileApiCode.ProfileApproved)
            }
            dismiss()
        }
        // Does the same work as the approve button: the status comes from the approved flag, not
        // from which button was pressed.
        binding.rejectButton.setSafeOnClickListener {
            createViewModel().comment.value?.let { text ->
                val isApproved = createViewModel().approved.value == true
                approvalViewModel.comments5 = text
                approvalViewModel.actionStatus = if (isApproved) 1 else 2
                approvalViewModel.performAction(ProfileApiCode.ProfileApproved)
            }
            dismiss()
        }

        createViewModel().comment.observe(viewLifecycleOwner) { Unit }

    }

    /**
     * Each call returns the same lazily created fragment-scoped instance, so every
     * createViewModel() call above shares one state.
     */
    override fun createViewModel(): ProfileCommentVm = commentViewModel
}
