/*
 * Diffs global menu entries by equality in both checks, so an entry whose fields change is removed
 * and reinserted rather than updated.
 */
package com.ellavia.tasks

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.menu.GlobalMenuItem

class MoreFeedActionDiffComparator : DiffUtil.ItemCallback<GlobalMenuItem>() {
    override fun areItemsTheSame(oldItem: GlobalMenuItem, newItem: GlobalMenuItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: GlobalMenuItem, newItem: GlobalMenuItem): Boolean {
        return oldItem == newItem
    }
}
