/*
 * Builds the navigations that the inbox report screen starts: to a receipt's detail, the
 * error-receipt dialog, the activity log, a trip's detail, the more-actions sheet and the remark
 * dialog. Each factory passes its arguments unchanged and in order to its action class, with null
 * as the last constructor argument.
 */
package com.ellavia.expense.expense.inbox

import com.ellavia.domain.model.expense.inbox.InboxReceiptDetail
import com.ellavia.expense.expense.InboxExpenseScreen
import com.ellavia.expense.expense.model.ReceiptItem

/** The inbox report screen's actions, built over their action classes. */
object InboxExpenseFragmentDirections {
    /**
     * The detail screen gets the receipt together with the employee, request and transaction it
     * belongs to.
     */
    fun actionInboxExpenseFragmentToInboxExpenseDetailFragment(
        detail: InboxReceiptDetail, employeeId: Int, requestId: Int, transactionId: String
    ) = `InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxExpenseDetailFragment`(
        detail, employeeId, requestId, transactionId, null
    )

    fun actionInboxExpenseFragmentToErrorReceiptDialog(receiptItem: ReceiptItem) =
        `InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToErrorReceiptDialog`(receiptItem, null)

    /**
     * Here the request id comes before the employee id, while the trip detail factory takes the
     * employee id first.
     */
    fun actionInboxExpenseFragmentToActivityLogDialog(requestId: Int, employeeId: Int) =
        `InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToActivityLogDialog`(requestId, employeeId, null)

    fun actionInboxExpenseFragmentToTripDetailDialog(employeeId: Int, date: String) =
        `InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToTripDetailDialog`(employeeId, date, null)

    fun actionInboxExpenseFragmentToInboxMoreActionDialog(from: InboxExpenseScreen) =
        `InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxMoreActionDialog`(from, null)

    fun actionInboxExpenseFragmentToRemarkDialog(from: InboxExpenseScreen) =
        `InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToRemarkDialog`(from, null)
}
