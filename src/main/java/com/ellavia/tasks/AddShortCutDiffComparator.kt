/*
 * Compares shortcut-adding rows for a list differ, where row identity is never checked and only
 * equality decides whether a row changed.
 */
package com.ellavia.tasks

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.tasks.shortcuts.AddShortCutItem

class AddShortCutDiffComparator : DiffUtil.ItemCallback<AddShortCutItem>() {
    override fun areItemsTheSame(oldItem: AddShortCutItem, newItem: AddShortCutItem): Boolean {
        // Always true, so each old and new pair is matched and any difference shows up as a
        // change.
        return true
    }

    override fun areContentsTheSame(oldItem: AddShortCutItem, newItem: AddShortCutItem): Boolean {
        return oldItem == newItem
    }
}
