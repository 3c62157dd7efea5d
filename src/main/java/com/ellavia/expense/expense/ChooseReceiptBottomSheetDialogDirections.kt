/*
 * Turns the choose-receipt sheet's arguments into the navigation action that opens the expense
 * item form.
 */
package com.ellavia.expense.expense

import com.ellavia.domain.model.expense.ParsedReceipt
import com.ellavia.domain.model.expense.Receipt
import com.ellavia.domain.model.expense.ReceiptError
import com.ellavia.expense.expense.model.CreateExpenseFrom

/** The choose-receipt sheet's action to a new expense, built over its action class. */
object ChooseReceiptBottomSheetDialogDirections {
    /**
     * Passes the five arguments on in declared order. The receipt, trip id, parse error and parsed
     * receipt may each be null.
     */
    fun actionChooseReceiptBottomsheetDialogToFragmentCreateExpense(
        receipt: Receipt?, openFrom: CreateExpenseFrom, tripId: String?, parsingError: ReceiptError?,
        parsedReceipt: ParsedReceipt?, @Suppress("UNUSED_PARAMETER") marker: Any? = null
    ) = `ChooseReceiptBottomSheetDialogDirections$ActionChooseReceiptBottomsheetDialogToFragmentCreateExpense`(
        receipt, openFrom, tripId, parsingError, parsedReceipt, null
    )
}
