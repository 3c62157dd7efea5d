/*
 * Tells DiffUtil how to compare WidgetItem lists. Both checks use equals, so any changed field
 * makes an entry a different item.
 */
package com.ellavia.tasks

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.widgets.WidgetItem

class WidgetDiffComparator : DiffUtil.ItemCallback<WidgetItem>() {
    override fun areItemsTheSame(oldItem: WidgetItem, newItem: WidgetItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: WidgetItem, newItem: WidgetItem): Boolean {
        return oldItem == newItem
    }
}
