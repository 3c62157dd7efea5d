/*
 * Diff callback for profile snapshot items, comparing whole objects with equals for both identity
 * and content.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.profile.SnapshotsItem

class SnapshotItemComparator : DiffUtil.ItemCallback<SnapshotsItem>() {
    override fun areItemsTheSame(oldItem: SnapshotsItem, newItem: SnapshotsItem): Boolean {
        return oldItem == newItem
        }

    override fun areContentsTheSame(oldItem: SnapshotsItem, newItem: SnapshotsItem): Boolean {
        return oldItem == newItem
    }
}
