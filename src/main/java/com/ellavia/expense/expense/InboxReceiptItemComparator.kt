/*
 * Diff callback for InboxReceiptDetail lists. It never reports two items as the same, so on each
 * update DiffUtil replaces every old row with every new one.
 */
package com.ellavia.expense.expense

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.expense.inbox.InboxReceiptDetail

class InboxReceiptItemComparator : DiffUtil.ItemCallback<InboxReceiptDetail>() {
    override fun areItemsTheSame(oldItem: InboxReceiptDetail, newItem: InboxReceiptDetail): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: InboxReceiptDetail, newItem: InboxReceiptDetail): Boolean {
        return false
    }
}
