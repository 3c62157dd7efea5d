/*
 * Shows a bottom sheet that offers two ways to start an expense. One button opens the
 * create-expense screen marked VIA_HOME, with its other arguments null. The other button clears
 * the activity-scoped filter and opens the receipt-chooser dialog.
 */
package com.ellavia.expense.expense

import android.os.Bundle

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections

import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.BaseBottomSheetDialogFragment
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.expense.databinding.ChooseReceiptBottomsheetDialogBinding
import com.ellavia.expense.expense.model.CreateExpenseFrom
import com.ellavia.expense.expense.report.filter.ExpenseFilterSharedVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class ChooseReceiptBottomSheetDialog :
    Hilt_ChooseReceiptBottomSheetDialog<ChooseReceiptBottomsheetDialogBinding, ChooseReceiptBottomSheetDialogVm>() {

    /**
     * Fragment-scoped view model, handed to the base class through createViewModel.
     */
    private val viewModel by viewModels<ChooseReceiptBottomSheetDialogVm>()

    /**
     * Activity-scoped, so the filter it holds is shared with other fragments of the same activity.
     */
    private val sharedViewModel by activityViewModels<ExpenseFilterSharedVm>()

    override fun onViewInflated() {
        (binding!! as ChooseReceiptBottomsheetDialogBinding).apply {
            createNew.setSafeOnClickListener {
                navController.safeNavigate(
                    ChooseReceiptBottomSheetDialogDirections.actionChooseReceiptBottomsheetDialogToFragmentCreateExpense(
                        null, CreateExpenseFrom.VIA_HOME, null, null, null, null
                    ))
            }
            fromExisting.setSafeOnClickListener {
                // Clears any filter held in the shared view model before the chooser opens;
                // postValue applies the value later on the main thread, not at once.
                sharedViewModel.filter.postValue(null)
                navController.safeNavigate(
                    ActionOnlyNavDirections(R.id.action_choose_receipt_bottomsheet_dialog_to_choose_receipt_dialog))

            }
        }
    }

    override val layoutRes get() = R.layout.choose_receipt_bottomsheet_dialog

    override fun createViewModel(): ChooseReceiptBottomSheetDialogVm {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called in onCreate, before the dialog is built, so the custom bottom sheet
        // theme takes effect.
        setStyle(STYLE_NORMAL,R.style.CustomBottomSheetDialogTheme)
    }

    companion object {
        const val requestCode = 0
    }

}
