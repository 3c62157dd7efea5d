/*
 * Diff callback for shortcut data in which every pair counts as the same item.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.inbox.model.ShortcutData

class ShortcutDiffComparator : DiffUtil.ItemCallback<ShortcutData>() {
    /**
     * Any two entries match, so only areContentsTheSame decides which rows DiffUtil marks as
     * changed.
     */
    override fun areItemsTheSame(oldItem: ShortcutData, newItem: ShortcutData) = true

    override fun areContentsTheSame(oldItem: ShortcutData, newItem: ShortcutData) = oldItem == newItem
}
