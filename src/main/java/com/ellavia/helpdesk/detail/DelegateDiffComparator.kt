/*
 * DiffUtil callback for delegate rows: the item field decides identity, and full equality decides
 * whether the row must be rebound.
 */
package com.ellavia.helpdesk.detail

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.helpdesk.model.DelegateItem

class DelegateDiffComparator : DiffUtil.ItemCallback<DelegateItem>() {
    override fun areItemsTheSame(oldItem: DelegateItem, newItem: DelegateItem) =
        oldItem.item == newItem.item

    override fun areContentsTheSame(oldItem: DelegateItem, newItem: DelegateItem) =
        oldItem == newItem
}
