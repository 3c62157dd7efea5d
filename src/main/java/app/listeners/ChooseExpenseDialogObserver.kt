/*
 * Reacts to LiveData changes for ChooseExpenseDialog, with the kind given at construction choosing
 * one of five actions. The actions are: rebuild the receipt list, copy an emitted list into the
 * shared filter state's projects, categories or travel codes, or store an emitted ExpenseFilter,
 * reapply it and swap the filter icon. The emitted value must have the runtime type the chosen
 * branch casts to, or onChanged throws ClassCastException.
 */
package app.listeners

import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.domain.model.expense.ExpenseFilter
import com.ellavia.expense.databinding.ChooseExpenseDialogBinding
import com.ellavia.expense.expense.adapter.ReceiptAdapter
import com.ellavia.expense.expense.databinding.setReceipts
import com.ellavia.expense.expense.report.ChooseExpenseDialog

class ChooseExpenseDialogObserver(
    private val dialog: ChooseExpenseDialog,
    private val kind: Int
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                (dialog.binding as ChooseExpenseDialogBinding).recExpenseReceipts.apply {
                    // A new adapter is installed on every change. It is then filled from the view
                    // model's current receiptsLiveData value, and this branch ignores the emitted
                    // value.
                    adapter = ReceiptAdapter(dialog.receiptItemListener, true)
                }
                (dialog.binding as ChooseExpenseDialogBinding).recExpenseReceipts.setReceipts(dialog.createViewModel().receiptsLiveData.value)
            }
            1 -> {
                // List<Nothing> fits whatever element type the view model's list has
                val projects = value as List<Nothing>
                // This writes into the object held by filterSharedVm rather than replacing it, so
                // every holder of that object sees the new list.
                dialog.filterSharedVm.value.projects = projects
            }
            2 -> {
                val categories = value as List<Nothing>
                dialog.filterSharedVm.value.categories = categories
            }
            3 -> {
                val travelCodes = value as List<Nothing>
                dialog.filterSharedVm.value.travelCodes = travelCodes
            }
            else -> {
                // A null filter is stored as it is, and the icon then falls back to the unselected
                // drawable.
                val filter = value as ExpenseFilter?
                dialog.createViewModel().filterLiveData.value = filter
                dialog.createViewModel().applyFilter()

                // Update filter icon based on selection
                dialog.filterIcon?.setImageResource(
                    if (filter != null && filter.isFilterApplied) R.drawable.ic_expense_filter_selected else R.drawable.ic_expense_filter
                )
            }
        }
    }
}
