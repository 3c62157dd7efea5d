/*
 * DiffUtil callback for ReceiptHistory rows that never matches items, so a new list is applied as
 * removing all old rows and inserting all new ones.
 */
package com.ellavia.expense.expense

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.expense.inbox.ReceiptHistory

class ReceiptHistoryComparator : DiffUtil.ItemCallback<ReceiptHistory>() {
    override fun areItemsTheSame(oldItem: ReceiptHistory, newItem: ReceiptHistory): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: ReceiptHistory, newItem: ReceiptHistory): Boolean {
        return false
    }
}
