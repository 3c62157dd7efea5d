/*
 * Compares InboxItem values for DiffUtil using equals alone, so identity and content are one test
 * and a changed item is replaced rather than rebound.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.inbox.InboxItem

class InboxDiffComparator : DiffUtil.ItemCallback<InboxItem>() {

    override fun areItemsTheSame(oldItem: InboxItem, newItem: InboxItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: InboxItem, newItem: InboxItem): Boolean {
        return oldItem == newItem
    }
}
