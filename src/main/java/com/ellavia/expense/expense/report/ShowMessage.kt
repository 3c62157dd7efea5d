/*
 * Waits 500 ms, then reloads the dialog's receipt list.
 */
package com.ellavia.expense.expense.report

import kotlinx.coroutines.delay

internal class ShowMessage(private val vm: ChooseExpenseDialogVm) {
    suspend operator fun invoke() {
        delay(500)
        vm.getExpenseReceipts()
    }
}
