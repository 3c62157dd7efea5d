/*
 * Dialog that lets the user pick a new approval status for the view model's current candidate and
 * write it back to the candidate list. The dialog and its adapter work through a
 * ResumeShortlistingVm scoped to the host activity, so the candidate, status list and candidate
 * list are shared with that activity's other screens. Tapping a status row goes through the
 * listener to setSelectedStatus. Pressing update reads the selected entry, copies the candidate
 * list with the matching entry's status replaced, publishes it, fires ResumeApprove and then
 * dismisses.
 */
package com.ellavia.inbox.details.resume_shortlist

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.ellavia.domain.model.talvovan.Candidates
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.inbox.databinding.ResumeshortlistStatusDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import com.ellavia.android.R

@AndroidEntryPoint
class ResumeShortlistingStatusDialog : Hilt_ResumeShortlistingStatusDialog<ResumeshortlistStatusDialogBinding, ResumeShortlistingVm>() {
    override val layoutRes get() = R.layout.resumeshortlist_status_dialog
    /**
     * Scoped to the activity, so values set on this view model elsewhere in the activity are the
     * ones read here.
     */
    val createViewModel: ResumeShortlistingVm by activityViewModels()

    override fun createViewModel() = createViewModel

    override fun onViewInflated() {
        // The adapter only reports clicks; which status is selected is held in the view model
        // through the listener below.
        binding!!.statusList.adapter = ResumeShortlistingStatusAdapter(listener)
        observeDialogs(createViewModel)

        binding!!.btnUpdate.setSafeOnClickListener {
            val vm = createViewModel
            val candidate = vm.candidate
            val selected = vm.statusList.value?.firstOrNull { it.selected }
            // Only rewrite the candidate list when the chosen status differs from the current one
            if (selected != null && selected.id != candidate?.approvalStatus) {
                // A new list is built instead of changing items in place, so observers of
                // candidateList get a new value; for example, with three items where the second
                // matches, the result is the first item, a copy of the second with the new status,
                // and the third item.
                val list = ArrayList<Candidates>()
                vm.candidateList.value?.forEach { item ->
                    if (item.candidateId == candidate?.candidateId &&
                        item.sharingActionId == candidate?.sharingActionId
                    ) {
                        // An item matches only when both candidateId and sharingActionId are
                        // equal, and every item matching both is updated.
                        list.add(item.copy(approvalStatus = selected.id, approvalStatusName = selected.text))
                    } else {
                        list.add(item)
                    }
                }
                // The updated list is set before performAction runs.
                vm.candidateList.asMutable().value = list
                vm.performAction(AssignResume.ResumeApprove)
            }
            // The dialog closes whether or not anything changed.
            dismiss()
        }
    }

    private val listener = object : OnItemClickListener<ResumeItemStatusAction> {
        override fun onItemClick(item: ResumeItemStatusAction) {
            // Other action types are ignored.
            if (item is ResumeItemStatusAction.UpdateStatus)
                createViewModel.setSelectedStatus(item.item.id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the custom bottom sheet theme applies.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }
}
