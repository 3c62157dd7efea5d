/*
 * Builds the navigation from the saved-expenses list to the expense item form for the chosen
 * receipt.
 */
package com.ellavia.expense.expense.report

import com.ellavia.domain.model.expense.ParsedReceipt
import com.ellavia.domain.model.expense.Receipt
import com.ellavia.domain.model.expense.ReceiptError
import com.ellavia.expense.expense.model.CreateExpenseFrom

/** The saved-expenses list's action to edit an expense, built over its action class. */
object ChooseExpenseDialogDirections {
    /**
     * The trip id, parse error and parsed receipt default to null, so a caller may pass only the
     * receipt and openFrom.
     */
    fun actionChooseReceiptDialogToFragmentCreateExpense(
        receipt: Receipt?, openFrom: CreateExpenseFrom, tripId: String? = null,
        parsingError: ReceiptError? = null, parsedReceipt: ParsedReceipt? = null
    ) = `ChooseExpenseDialogDirections$ActionChooseReceiptDialogToFragmentCreateExpense`(
        receipt, openFrom, tripId, parsingError, parsedReceipt, null
    )
}
