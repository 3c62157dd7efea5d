/*
 * Bottom sheet where an approver enters remarks and confirms approving or rejecting the selected
 * timesheet items. It shares TimeRequestApprovalVm with the host activity, reading flowStep,
 * approverRemarks and timesheetItems from it. Before closing, it writes the updated list and
 * isCancelVisible back to that model. On dismiss the remarks in the shared model are cleared.
 */
package com.ellavia.timesheet.timeRequest.timeRequestApproval

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.domain.extensions.toRandom
import com.ellavia.domain.model.TimesheetItem
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.BaseBottomSheetDialogFragment
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.timesheet.databinding.TimesheetApprovalCommentDialogBinding

class TimesheetApprovalCommentDialog :
    BaseBottomSheetDialogFragment<TimesheetApprovalCommentDialogBinding, TimeRequestApprovalVm>() {
    /**
     * Activity-scoped, so this sheet and its host use the same instance, and its state outlives
     * the sheet.
     */
    private val viewModel by activityViewModels<TimeRequestApprovalVm>()

    override val layoutRes get() = R.layout.timesheet_approval_comment_dialog

    val fullHeight: Boolean = true

    override fun createViewModel() = viewModel

    override fun onViewInflated() {
        binding.setViewModel(createViewModel())
        observeDialogs(createViewModel())
        binding.button.setSafeOnClickListener {
            val vm = createViewModel()
            val remarks = createViewModel().approverRemarks.value ?: ""
            // flowStep 1 maps to "Approve" and every other value, for example 2, maps to "Reject".
            // The same flowStep also fills actionId.
            val status = if (vm.flowStep == 1) {
                "Approve"
            } else "Reject"
            val selectedList = mutableListOf<TimesheetItem>()

            // A null list leaves selectedList empty, and that empty list is still written back
            // below.
            vm.timesheetItems.value?.let {
                for (item in it) {
                    // Only items that are selected and not yet acted on are copied with the
                    // action, remarks and a fresh uniqueId. All others are kept unchanged, in the
                    // same order.
                    selectedList.add(
                        if (item.isSelected && !item.isAction)
                            item.copy(
                                flowStep = vm.flowStep,
                                remarks = remarks,
                                actionId = vm.flowStep,
                                approverRemarks = remarks,
                                status = status,
                                isSelected = true,
                                isAction = true,
                                uniqueId = toRandom()
                            )
                        else
                            item
                    )
                }
            }
            vm.timesheetItems.value = selectedList
            // True only when every item has already been acted on
            vm.isCancelVisible.value = !selectedList.any { !it.isAction }
            // Remarks were read earlier, because onDismiss then empties them.
            dismiss()
        }
        createViewModel().approverRemarks.observe(viewLifecycleOwner) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_MODE, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        createViewModel().run {
            // The model outlives the sheet, so clearing here makes the next opening start with
            // empty remarks.
            approverRemarks.value = ""
        }
    }

    companion object {
        private const val DEFAULT_MODE = DialogFragment.STYLE_NORMAL
    }
}
