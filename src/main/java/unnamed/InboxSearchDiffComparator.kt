/*
 * Diffs InboxSearchItem lists for DiffUtil by treating every old and new pair as one item, which
 * leaves equals to decide which rows changed.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.inbox.bulkaction.InboxSearchItem

class InboxSearchDiffComparator : DiffUtil.ItemCallback<InboxSearchItem>() {

    override fun areItemsTheSame(oldItem: InboxSearchItem, newItem: InboxSearchItem): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: InboxSearchItem, newItem: InboxSearchItem): Boolean {
        return oldItem == newItem
    }
}
