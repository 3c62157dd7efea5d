/*
 * Holds one factory for each navigation from the expense screen: to a report, the receipt scan, a
 * quick expense or the expense item form. Each factory passes its arguments to the matching action
 * class and adds null as the last constructor argument.
 */
package com.ellavia.expense.expense

import com.ellavia.domain.model.expense.ParsedReceipt
import com.ellavia.domain.model.expense.Receipt
import com.ellavia.domain.model.expense.ReceiptError
import com.ellavia.expense.expense.model.CreateExpenseFrom

/** The expense screen's actions, built over their action classes. */
object ExpenseFragmentDirections {
    fun actionFragmentExpenseToFragmentCreateReport(requestTypeId: Int) =
        `ExpenseFragmentDirections$ActionFragmentExpenseToFragmentCreateReport`(requestTypeId, null)

    fun actionFragmentExpenseToFragmentPelneRix(openFrom: CreateExpenseFrom) =
        `ExpenseFragmentDirections$ActionFragmentExpenseToFragmentPelneRix`(openFrom, null)

    fun actionFragmentExpenseToFragmentQuickExpense(requestTypeId: Int, expenseType: ExpenseType) =
        `ExpenseFragmentDirections$ActionFragmentExpenseToFragmentQuickExpense`(requestTypeId, expenseType, null)

    /**
     * Every argument except openFrom defaults to null, so a blank item from the expense home needs
     * only openFrom, such as VIA_HOME.
     */
    fun actionTripToFragmentCreateExpense(
        receipt: Receipt? = null, openFrom: CreateExpenseFrom, tripId: String? = null,
        parsingError: ReceiptError? = null, parsedReceipt: ParsedReceipt? = null
    ) = `ExpenseFragmentDirections$ActionTripToFragmentCreateExpense`(receipt, openFrom, tripId, parsingError, parsedReceipt, null)
}
