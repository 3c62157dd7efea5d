/*
 * Shows a comment dialog bound to the activity-scoped TimeRequestApprovalVm, so the remarks typed
 * here live in the view model that the hosting activity shares. On submit, it sends an approve
 * action with the remarks only when they are neither null nor empty. It then dismisses in every
 * case.
 */
package com.ellavia.timesheet.timeRequest.timeRequestApproval

import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.timesheet.databinding.TimesheetApprovalCommentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TimeRequestApprovalCommentDialog : Hilt_TimeRequestApprovalCommentDialog<TimesheetApprovalCommentBinding, TimeRequestApprovalVm>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * activityViewModels returns the activity's instance, and createViewModel hands that same
     * instance to the base class instead of making a new one.
     */
    private val viewModelLazy = activityViewModels<TimeRequestApprovalVm>()

    override val layoutRes: Int
        get() = R.layout.timesheet_approval_comment

    private val viewModel: TimeRequestApprovalVm
        get() = viewModelLazy.value

    override fun createViewModel(): TimeRequestApprovalVm = viewModel

    override fun onViewInflated() {
        (binding!! as TimesheetApprovalCommentBinding).setViewModel(viewModel)
        title = getString(com.ellavia.domain.R.string.please_add_your_comments)
        (binding!! as TimesheetApprovalCommentBinding).submitButton.setSafeOnClickListener {
            // Null or empty remarks send nothing, but the dialog still closes below.
            if (!viewModel.remarks.value.isNullOrEmpty()) {
                viewModel.action(TimesheetAction.TimesheetApprove, viewModel.remarks.value!!)
            }
            dismiss()
        }
        viewModel.remarks.observe(viewLifecycleOwner) {
        }
    }
}
