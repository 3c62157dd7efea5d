/*
 * Builds the navigations from an inbox receipt's detail screen to its more-actions sheet, its
 * remark dialog and its tax detail dialog. Each passes its arguments to the action class, followed
 * by a trailing null.
 */
package com.ellavia.expense.expense.inbox

import com.ellavia.expense.expense.InboxExpenseScreen

/** The inbox receipt screen's actions, built over their action classes. */
object InboxExpenseDetailFragmentDirections {
    fun actionInboxExpenseDetailFragmentToInboxMoreActionDialog(screen: InboxExpenseScreen) =
        `InboxExpenseDetailFragmentDirections$ActionInboxExpenseDetailFragmentToInboxMoreActionDialog`(screen, null)

    fun actionInboxExpenseDetailFragmentToRemarkDialog(from: InboxExpenseScreen) =
        `InboxExpenseDetailFragmentDirections$ActionInboxExpenseDetailFragmentToRemarkDialog`(from, null)

    /**
     * The tax detail needs both the employee id and the receipt id.
     */
    fun actionInboxExpenseDetailFragmentToTaxDetailDialog(employeeId: Int, expenseReceiptId: String) =
        `InboxExpenseDetailFragmentDirections$ActionInboxExpenseDetailFragmentToTaxDetailDialog`(employeeId, expenseReceiptId, null)
}
