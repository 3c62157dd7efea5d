/*
 * Compares MoreItem entries for DiffUtil using equals in both callbacks, so a changed entry shows
 * as a removal plus an insertion.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.more.MoreItem

class MoreDiffComparator : DiffUtil.ItemCallback<MoreItem>() {

    override fun areItemsTheSame(oldItem: MoreItem, newItem: MoreItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: MoreItem, newItem: MoreItem): Boolean {
        return oldItem == newItem
    }
}
