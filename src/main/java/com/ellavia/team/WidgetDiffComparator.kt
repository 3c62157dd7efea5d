/*
 * Tells DiffUtil that two WidgetItems match only when they are equal, so a changed widget counts
 * as a different item rather than an updated one.
 */
package com.ellavia.team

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
