/*
 * Diff callback for seekbar divider items, where equals decides both identity and content.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.more.galvotro.SeekbarDividerItem

class SeekbarDividerDiffComparator : DiffUtil.ItemCallback<SeekbarDividerItem>() {
    /**
     * With equality as identity, a divider whose value changes is diffed as a removal plus an
     * insertion.
     */
    override fun areItemsTheSame(oldItem: SeekbarDividerItem, newItem: SeekbarDividerItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: SeekbarDividerItem, newItem: SeekbarDividerItem): Boolean {
        return oldItem == newItem
    }
}
