/*
 * Shows timesheet details in a dialog bound to the activity-scoped approval view model, so it
 * reads the same selected item the approval screen set. The action text is tinted from the
 * selected item's action id, and the action button only closes the dialog.
 */
package com.ellavia.timesheet.timeRequest.timeRequestApproval

import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.timesheet.databinding.TimesheetDetailsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TimesheetDetailDialog : Hilt_TimesheetDetailDialog<TimesheetDetailsBinding, BaseVm>() {
    /**
     * Scoped to the activity, so this dialog and the approval screen share one instance and its
     * selected item.
     */
    private val approvalVm by activityViewModels<TimeRequestApprovalVm>()
    override fun createViewModel(): BaseVm = approvalVm
    override val layoutRes: Int get() = R.layout.timesheet_details
    override val isTripDetailDialog: Boolean get() = true
    override fun onViewInflated() {
        binding.setViewModel(approvalVm)
        title = getString(com.ellavia.domain.R.string.timesheet_details)
        context?.let {
            // When there is no selected item or its action id is null, 0 is passed to
            // getStatusColor.
            binding.actionText.setTextColor(
                it.getColor(
                    getStatusColor(approvalVm.selectedItem.value?.actionId ?: 0)
                )
            )
        }
        binding.actionButton.setSafeOnClickListener {
            dismiss()
        }
    }
}
