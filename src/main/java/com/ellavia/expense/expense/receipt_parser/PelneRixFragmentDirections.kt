/*
 * Builds the navigation from the receipt scan to the expense item form.
 */
package com.ellavia.expense.expense.receipt_parser

import com.ellavia.domain.model.expense.ParsedReceipt
import com.ellavia.domain.model.expense.Receipt
import com.ellavia.domain.model.expense.ReceiptError
import com.ellavia.expense.expense.model.CreateExpenseFrom

/** The receipt scan's action, built over its action class. */
object PelneRixFragmentDirections {
    /**
     * All arguments go to the action's constructor in declared order. The caller's last argument
     * is passed through as given rather than replaced by null.
     */
    fun actionPelneRixDialogToFragmentCreateExpense(
        receipt: Receipt?, openFrom: CreateExpenseFrom, tripId: String?, parsingError: ReceiptError?,
        parsedReceipt: ParsedReceipt?, marker: `PelneRixFragmentDirections$1`?
    ) = `PelneRixFragmentDirections$ActionPelneRixDialogToFragmentCreateExpense`(receipt, openFrom, tripId, parsingError, parsedReceipt, marker)
}
