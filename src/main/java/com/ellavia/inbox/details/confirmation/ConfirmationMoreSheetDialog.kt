/*
 * Shows a bottom-sheet menu with confirm, extend and terminate actions. Each button asks the
 * activity-shared ConfirmationVm to show a comment dialog for its ActionType, then closes the
 * sheet. The sheet's own ConfirmationMoreVm is bound to the layout and gets two flags from the
 * shared model when the view inflates.
 */
package com.ellavia.inbox.details.confirmation

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.BaseBottomSheetDialogFragment
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.inbox.databinding.ViewConfirmationBottomSheetMoreBinding

class ConfirmationMoreSheetDialog :
    BaseBottomSheetDialogFragment<ViewConfirmationBottomSheetMoreBinding, BaseVm>() {

    private val moreVm by viewModels<ConfirmationMoreVm>()

    /**
     * Scoped to the host activity, so the sheet signals the same instance that the opening screen
     * observes.
     */
    private val vm by activityViewModels<ConfirmationVm>()

    override val layoutRes get() = R.layout.view_confirmation_bottom_sheet_more

    override fun createViewModel(): BaseVm = moreVm

    override fun onViewInflated() {
        binding.viewModel = moreVm
        // These are one-time copies of the current values, so later changes in the shared model do
        // not reach this sheet.
        moreVm.canExtendProbation.value = vm.hideExtension
        moreVm.canTerminate.value = vm.hideTermination
        binding.btnConfirmEmployee.setSafeOnClickListener {
            vm.showCommentDialog(ActionType.Confirm)
            dismiss()
        }
        binding.btnExtendProbation.setSafeOnClickListener {
            vm.showCommentDialog(ActionType.Extend)
            dismiss()
        }
        binding.btnTerminateEmp.setSafeOnClickListener {
            vm.showCommentDialog(ActionType.Terminate)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be called in onCreate, before the dialog is built, or the custom theme would
        // not apply.
        setStyle(
            DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme
        )
    }
}
