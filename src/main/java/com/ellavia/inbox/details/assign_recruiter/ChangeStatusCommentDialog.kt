/*
 * Shows a comment sheet whose text lives in a dialog-scoped view model. Each edit is mapped to a
 * status flag of -1 or 0 for the Done state. Pressing Done dismisses the sheet, stores a non-null
 * comment as remarks on the activity-scoped AssignRecruiterVm, and then dispatches
 * RecruiterChangeStatus.
 */
package com.ellavia.inbox.details.assign_recruiter

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.inbox.databinding.ChangeStatusCommentDialogBinding
import dagger.hilt.android.AndroidEntryPoint

//Collects a comment before changing the job status from the assign recruiter screen
@AndroidEntryPoint
class ChangeStatusCommentDialog : Hilt_ChangeStatusCommentDialog<ChangeStatusCommentDialogBinding, BaseVm>() {
    
    /**
     * Fragment-scoped, so the typed comment is dropped along with the dialog.
     */
    private val jobStatusCommentVm: JobStatusCommentVm by viewModels()
    /**
     * Activity-scoped, so it outlives the dismissed dialog and is shared with the host screen.
     */
    private val assignRecruiterVm: AssignRecruiterVm by activityViewModels()
    
    override val layoutRes: Int
        get() = R.layout.change_status_comment_dialog
    
    override fun createViewModel(): BaseVm = jobStatusCommentVm
    
    override fun onViewInflated() {
        binding.jobStatusComment = jobStatusCommentVm
        binding.doneBtn.setSafeOnClickListener {
            dismiss()
            // A null comment skips the status change entirely; remarks is assigned before the
            // action is dispatched.
            jobStatusCommentVm.comment.value?.let {
                assignRecruiterVm.apply {
                    remarks = it
                    action(AssignRecruiter.RecruiterChangeStatus)
                }
            }
        }
        jobStatusCommentVm.apply {
            // For example, "   " maps to -1 through isNullOrBlank; tying the observer to
            // viewLifecycleOwner stops updates once the view is destroyed.
            comment.observe(viewLifecycleOwner) {
                // a valid comment (0) enables Done, as the other comment sheets check theirs
                selectedStatusId.value = if (it.isNullOrBlank() || !it.isValidComment()) -1 else 0
            }
        }
    }
}
