/*
 * Builds the report screen's navigations to the error-receipt dialog and to the expense item form.
 * Each one passes its arguments to its action class, with null as the last constructor argument.
 */
package com.ellavia.expense.expense.report

import com.ellavia.domain.model.expense.ParsedReceipt
import com.ellavia.domain.model.expense.Receipt
import com.ellavia.domain.model.expense.ReceiptError
import com.ellavia.expense.expense.model.CreateExpenseFrom
import com.ellavia.expense.expense.model.ReceiptItem

/** The report screen's actions, built over their action classes. */
object CreateReportFragmentDirections {
    fun actionFragmentCreateReportToErrorReceiptDialog(receiptItem: ReceiptItem) =
        `CreateReportFragmentDirections$ActionFragmentCreateReportToErrorReceiptDialog`(receiptItem, null)

    /**
     * Only createExpenseFrom has no default. The receipt, trip id, parse error and parsed receipt
     * each default to null.
     */
    fun actionFragmentCreateReportToFragmentCreateExpense(
        expenseReceipt: Receipt? = null, createExpenseFrom: CreateExpenseFrom, tripId: String? = null,
        parsingError: ReceiptError? = null, parsedReceipt: ParsedReceipt? = null
    ) = `CreateReportFragmentDirections$ActionFragmentCreateReportToFragmentCreateExpense`(
        expenseReceipt, createExpenseFrom, tripId, parsingError, parsedReceipt, null
    )
}
