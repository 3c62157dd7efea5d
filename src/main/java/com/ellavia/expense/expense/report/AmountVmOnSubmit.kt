/*
 * Sends the amount form to the add or update use case, depending on whether a receipt is being
 * edited, and reports the outcome.
 */
package com.ellavia.expense.expense.report

import com.ellavia.domain.model.expense.QuickAmountRequest
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded

internal suspend fun AmountVm.onSubmit(param: QuickAmountRequest, createExpenseVm: CreateExpenseVm) {
    showProgress()
    val response = if (receipt.value == null) expenseUseCase.addAmount(param) else expenseUseCase.updateAmount(param)
    if (response.succeeded) {
        dismissDialog()
        // Validation type "0" means accepted: the message goes to CreateExpenseVm and isSubmitting
        // is set. Any other type is posted as an error.
        if (response.data?.validationType == "0") {
            createExpenseVm.searchText.value = response.data?.message
            createExpenseVm.isSubmitting.value = true
        } else {
            postErrorMessage(response.data?.message ?: "", response.data?.validationType)
        }
    } else {
        dismissDialog()
        postMessage(response.errorMsg)
    }
}
