/*
 * Shows the saved expense receipts in a dialog. The user can pick one for the report being built,
 * or remove, edit or clone a receipt, and can open a filter dialog. Three activity-scoped view
 * models are shared: the dialog's own list model, the report model that supplies the preselected
 * items and receives the chosen receipt, and a filter model. The dialog feeds the filter model
 * with statuses, projects, categories and travel codes, and takes the active filter back from it.
 * onViewInflated wires all observers and then fetches the filter data, and onDestroy empties the
 * list.
 */
package com.ellavia.expense.expense.report

import android.view.View
import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.expense.databinding.ChooseExpenseDialogBinding
import com.ellavia.expense.expense.filterStatusList
import com.ellavia.expense.expense.model.CreateExpenseFrom
import com.ellavia.expense.expense.model.ReceiptAction
import com.ellavia.expense.expense.report.filter.ExpenseFilterSharedVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseExpenseDialog : Hilt_ChooseExpenseDialog<ChooseExpenseDialogBinding, ChooseExpenseDialogVm>() {

    /**
     * Being activity-scoped, this instance outlives the dialog, so its list and filter state
     * persist between openings unless reset.
     */
    private val chooseExpenseVm by activityViewModels<ChooseExpenseDialogVm>()
    val createViewModel: ChooseExpenseDialogVm
        get() = chooseExpenseVm
    override fun createViewModel() = chooseExpenseVm
    private val createReportVm by activityViewModels<CreateReportVm>()
    val filterEnabled: Boolean = true
    val searchEnabled: Boolean = true
    // the filter opens from the frame's right button
    override val showRightButton = filterEnabled
    private val filterSharedVm by activityViewModels<ExpenseFilterSharedVm>()

    val listener = object : OnItemClickListener<ReceiptAction> {
        override fun onItemClick(action: ReceiptAction) {
            when (action) {
                is ReceiptAction.ChooseAction -> {
                    if (createViewModel.receiptItems.value?.first() == null) return
                    // The dialog is dismissed first, and the receipt is then handed to the report
                    // model, which lives on at activity scope.
                    dismiss()
                    createReportVm.validateReceipt(action.receiptItem)
                }
                is ReceiptAction.RemoveAction -> {
                    createViewModel.deleteReceipt(action.receiptItem.receipt)
                }
                is ReceiptAction.EditAction -> {
                    // Edit and clone pass the same receipt and the VIA_CHOOSE_EXPENSE origin to
                    // the create-expense screen.
                    navController.safeNavigate(
                        ChooseExpenseDialogDirections.actionChooseReceiptDialogToFragmentCreateExpense(
                            action.receiptItem.receipt,
                            CreateExpenseFrom.VIA_CHOOSE_EXPENSE
                        )
                    )
                }
                is ReceiptAction.CloneAction -> {
                    navController.safeNavigate(
                        ChooseExpenseDialogDirections.actionChooseReceiptDialogToFragmentCreateExpense(
                            action.receiptItem.receipt,
                            CreateExpenseFrom.VIA_CHOOSE_EXPENSE
                        )
                    )
                }
                else -> Unit
            }
        }
    }

    override val layoutRes: Int
        get() = R.layout.choose_expense_dialog

    override fun onRightButtonClick() {
        navController.navigate(R.id.action_choose_receipt_dialog_to_filter_expense_dialog)
    }

    override fun onViewInflated() {
        // Seeds the selection with the report's current items, or an empty list when the report
        // has none, before the view model is bound.
        createViewModel.selectedReceipts = createReportVm.receiptItems.value ?: emptyList()
        binding.viewModel = createViewModel
        observeDialogs(createViewModel)
        title = getString(com.ellavia.domain.R.string.saved_expenses)
        createViewModel.receiptItems.observe(viewLifecycleOwner) {
            // An empty list shows the no-expenses text with its drawable placed below it; a
            // non-empty list clears and hides that view.
            if (it.isEmpty()) {
                binding.loadAction.setText(R.string.without_expenses)
                binding.loadAction.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    R.drawable.without_expenses
                )
            } else {
                binding.loadAction.setText("")
                binding.loadAction.visibility = View.GONE
            }
        }
        with(filterSharedVm) {
            // Clearing before adding keeps the status options from piling up each time the dialog
            // is inflated.
            statusOptions.clear()
            statusOptions.addAll(filterStatusList)
        }
        createViewModel.projects.observe(viewLifecycleOwner) {
            filterSharedVm.projects = it
        }
        createViewModel.categories.observe(viewLifecycleOwner) {
            filterSharedVm.categories = it
        }
        createViewModel.travelCodes.observe(viewLifecycleOwner) {
            filterSharedVm.travelCodes = it
        }
        // A filter chosen in the filter dialog flows back here and drives this list's filter.
        filterSharedVm.filter.observe(viewLifecycleOwner) {
            createViewModel.filter.value = it
        }
        // Called after the observers above are registered, so the fetched projects, categories and
        // travel codes reach the filter model.
        createViewModel.fetchFilterData()
    }

    override fun onDestroy() {
        // The list model is activity-scoped, so emptying it here keeps old receipts from showing
        // when the dialog is opened again.
        createViewModel.receiptItems.value = emptyList()
        super.onDestroy()
    }
}
