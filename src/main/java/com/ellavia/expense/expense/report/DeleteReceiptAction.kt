/*
 * Deletes one receipt when invoked, then reloads the dialog's list on success or posts the use
 * case's error message on failure, with progress shown only while the delete request runs.
 */
package com.ellavia.expense.expense.report

import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.expense.Receipt
import com.ellavia.domain.util.getErrorMsg
import com.ellavia.domain.util.getSucceeded
import kotlinx.coroutines.launch

internal class DeleteReceiptAction(private val vm: ChooseExpenseDialogVm, private val receipt: Receipt) : () -> Unit {
    override fun invoke() {
        vm.viewModelScope.launch {
            vm.showProgress()
            val result = vm.expenseUseCase.deleteReceipt(receipt)
            vm.dismissDialog()
            if (result.getSucceeded()) {
                vm.getExpenseReceipts()
            } else vm.postMessage(result.getErrorMsg())
        }
    }

}
