/*
 * Tells the adapter's list differ how to compare inbox variable items: every pair counts as the
 * same item, and the contents match when the items are equal.
 */
package com.ellavia.variable.inbox

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.variable.model.InboxVariableItem

class VariableApprovalDiffComparator : DiffUtil.ItemCallback<InboxVariableItem>() {
    override fun areItemsTheSame(
        oldItem: InboxVariableItem,
        newItem: InboxVariableItem
    ): Boolean {
        return true
    }

    override fun areContentsTheSame(
        oldItem: InboxVariableItem,
        newItem: InboxVariableItem
    ): Boolean = oldItem == newItem
}
