/*
 * Diffs widget shortcuts by equality, so an edited shortcut becomes a removal and an insertion
 * instead of an update.
 */
package com.ellavia.tasks

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.widgets.WidgetShortcut

class ShortCutDiffComparator : DiffUtil.ItemCallback<WidgetShortcut>() {
    override fun areItemsTheSame(oldItem: WidgetShortcut, newItem: WidgetShortcut): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: WidgetShortcut, newItem: WidgetShortcut): Boolean {
        return oldItem == newItem
    }
}
