/*
 * Tells the adapter's diffing which change types match, comparing whole items by equals.
 */
package com.ellavia.transfer

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.transfer.ChangeType

class ChangeTypeDiffComparator : DiffUtil.ItemCallback<ChangeType>() {
    override fun areItemsTheSame(oldItem: ChangeType, newItem: ChangeType): Boolean {
        // Because identity is full equality, an item whose fields differ counts as a different
        // item, not as a changed one.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ChangeType, newItem: ChangeType): Boolean {
        return oldItem == newItem
    }
}
