/*
 * Adds or replaces one recruiter entry in a list held by the activity-scoped AssignRecruiterVm.
 * When selectedAction is "I" it uses the internal-recruiter title, sets confirmVisible and targets
 * primaryItems; otherwise it uses the external title and secondaryItems. Approve builds an
 * AssignRecruiterItem from view model fields and swaps it into that list, and an observer on
 * commentError checks the other employees' percentages against the branch limit.
 */
package com.ellavia.inbox.details.assign_recruiter

import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.AssignRecruiterItem
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.inbox.databinding.AddRecruiterBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddRecruiterDialog : Hilt_AddRecruiterDialog<AddRecruiterBinding, AssignRecruiterVm>() {
    private val viewModel by activityViewModels<AssignRecruiterVm>()
    val createViewModel: AssignRecruiterVm
        get() = viewModel
    public override fun createViewModel() = viewModel
    override val layoutRes get() = R.layout.add_recruiter

    override fun onViewInflated() {
        binding.viewModel = createViewModel
        // This must run before any approve click, because isInternal below is read back from
        // confirmVisible, so it is 1 exactly when selectedAction is "I" unless confirmVisible
        // changes in between.
        createViewModel.confirmVisible.asMutable().value = createViewModel.selectedAction == "I"
        title = if (createViewModel.selectedAction == "I") getString(com.ellavia.domain.R.string.add_internal_recruiter) else getString(
            com.ellavia.domain.R.string.add_external_recruiter
        )
        setSafeOnClickListener(binding.approved) {
            // A null commentError skips saving and the click only dismisses; an empty string
            // becomes commissionPercent 0, and "25" becomes 25.
            if (viewModel.commentError.value != null) {
                viewModel.run {
                    val internalItem = AssignRecruiterItem(
                        comment = comment.asMutable().value.toString(),
                        employeeId = pendingCount,
                        isInternal = if (confirmVisible.value == true) 1 else 0,
                        recruiterType = selectedAction,
                        commissionPercent = commentError.value?.ifEmpty { "0" }?.toInt() ?: 0
                    )
                    // Replace any existing entry for this employee with the new one
                    val list = if (createViewModel.selectedAction == "I") primaryItems else secondaryItems
                    // For example, items for employees 5 and 7 with pendingCount 5 give [7, new
                    // 5], so the replaced entry moves to the end; a null list yields just the new
                    // item.
                    val filterIdList =
                        list.asMutable().value?.filter { it.employeeId != pendingCount }
                            ?.toMutableList() ?: mutableListOf()
                    filterIdList.apply {
                        this.add(internalItem)
                    }
                    list.asMutable().value = filterIdList
                }
            }
            dismiss()
        }
        setSafeOnClickListener(binding.etRecruiter) {
            navController.navigate(R.id.action_to_recruiter_search)
        }
        // The total skips the employee being edited, so re-editing doesn't count their old share
        // twice. Each branch sums its own list, e.g. 30 + 40 = 70 against a limit of 60 triggers
        // validation.
        viewModel.commentError.observe(this) {
            val items = if (createViewModel.selectedAction == "I") viewModel.primaryItems else viewModel.secondaryItems
            val value=items.value?.filter {
                it.employeeId!=viewModel.pendingCount }?.sumOf { it.commissionPercent } ?: 0

            if (createViewModel.selectedAction == "I") {
                // The check is strictly greater, so a total equal to maxPercentage passes; the
                // external branch uses maxExternalPercentage the same way.
                if(value!! > viewModel.maxPercentage){
                    viewModel.setValidation()
                }
            }
            else {
                if(value!!>viewModel.maxExternalPercentage){
                    viewModel.setExternalValidation()
                }
            }
        }

        observeDialogs(createViewModel)
    }


}
