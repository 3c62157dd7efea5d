package com.ellavia.timesheet.timeRequest.timeRequestApproval

import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.timesheet.databinding.TimesheetDetailsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TimesheetDetailDialog : BindingEssentialsDialogFragment<TimesheetDetailsBinding>() {
    /**
     * Scoped to the activity, so the selection made on the approval list is the one shown here.
     */
    private val approvalVm by activityViewModels<TimeRequestApprovalVm>()
    override fun createViewModel(): BaseVm = approvalVm
    override fun getLayoutRes(): Int = R.layout.timesheet_details
    override fun isTripDetailDialog(): Boolean = true
    override fun onViewInflated() {
        binding.viewModel = approvalVm
        title = getString(com.ellavia.domain.R.string.timesheet_details)
        context?.let {
            // With no selected item the action id falls back to 0 for the status colour.
            binding.actionText.setTextColor(
                it.getColor(
                    (approvalVm.selectedItem.value?.actionId ?: 0).getStatusColor()
                )
            )
        }
        binding.approved.setSafeOnClickListener {
            dismiss()
        }
    }
}
