/*
 * Dialog that collects an approver comment for the current candidate through a data-bound message
 * field on the activity-scoped ResumeShortlistingVm. When approve is pressed and the message is
 * not null, the message is copied into the approverComment of each candidate-list entry that
 * matches the view model's candidate on both candidateId and sharingActionId. The list is then
 * republished, ResumeApprove is fired and the dialog closes. The message observer only logs
 * changes.
 */
package com.ellavia.inbox.details.resume_shortlist

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ellavia.domain.model.talvovan.Candidates
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.inbox.databinding.ResumeStatusUpdateCommentBinding
import dagger.hilt.android.AndroidEntryPoint
import com.ellavia.android.R
import timber.log.Timber

@AndroidEntryPoint
class ResumeUpdateCommentDialog  : Hilt_ResumeUpdateCommentDialog<ResumeStatusUpdateCommentBinding,ResumeShortlistingVm>() {
    override val layoutRes: Int get() = R.layout.resume_status_update_comment
    companion object {
        const val  DEFAULT_VALUE : Int = 0
    }

    val createViewModel: ResumeShortlistingVm by activityViewModels()

    override fun createViewModel() = createViewModel

    override fun onViewInflated() {
        // Binding the view model lets the layout read and write message, and the button handler
        // reads that field.
        binding!!.viewModel=createViewModel
        binding!!.approved.setSafeOnClickListener {
            val comment = createViewModel.message.value
            // Only a null message skips the update and the action; the dialog still closes.
            if (comment != null) {
                val vm = createViewModel
                val list = ArrayList<Candidates>()
                // candidate is lateinit; the list is only updated once it has been set
                val candidate = try {
                    vm.candidate
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                if (candidate != null) {
                    vm.candidateList.value?.forEach { item ->
                        if (item.candidateId == candidate.candidateId &&
                            item.sharingActionId == candidate.sharingActionId
                        ) {
                            list.add(item.copy(approverComment = comment))
                        } else {
                            list.add(item)
                        }
                    }
                    vm.candidateList.asMutable().value = list
                }
                // This runs even when no candidate is set, in which case candidateList stays
                // unchanged.
                vm.performAction(AssignResume.ResumeApprove)
            }
            dismiss()
        }
        // The observer is tied to viewLifecycleOwner, so it stops when the dialog's view is
        // destroyed.
        createViewModel.message.observe(viewLifecycleOwner, Observer {
            Timber.d("createViewModel.message.observe  %1s",it)
        })



    }
}
