package com.ellavia.expense.expense.model

/**
 * A tap on a receipt card of the report and choose-expense lists, with the receipt it was on.
 */
sealed class ReceiptAction(val receiptItem: ReceiptItem) {
    class RemoveAction(receiptItem: ReceiptItem) : ReceiptAction(receiptItem)
    class EditAction(receiptItem: ReceiptItem) : ReceiptAction(receiptItem)
    class ChooseAction(receiptItem: ReceiptItem) : ReceiptAction(receiptItem)
    class CloneAction(receiptItem: ReceiptItem) : ReceiptAction(receiptItem)
    class ErrorAction(receiptItem: ReceiptItem) : ReceiptAction(receiptItem)
}
