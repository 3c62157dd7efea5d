package com.ellavia.expense.expense.model

import com.ellavia.domain.model.expense.inbox.InboxReceiptDetail

/**
 * A tap on a receipt of the inbox expense report: the card itself, its check mark, its policy
 * violation, or the invalid-trip mark.
 */
sealed class InboxExpenseAction {
    class ChooseAction(val receiptDetail: InboxReceiptDetail) : InboxExpenseAction()
    class CheckChangeAction(val receiptDetail: InboxReceiptDetail) : InboxExpenseAction()
    class PolicyViolationAction(val receiptDetail: InboxReceiptDetail) : InboxExpenseAction()
    object InvalidTripAction : InboxExpenseAction()
}
