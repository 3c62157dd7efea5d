/*
 * Diff callback for profile items that never matches two entries, so DiffUtil treats each new list
 * as a full replacement.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.profile.ProfileItem

class SnapshotUpdateItemComparator : DiffUtil.ItemCallback<ProfileItem>() {
    override fun areItemsTheSame(oldItem: ProfileItem, newItem: ProfileItem): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: ProfileItem, newItem: ProfileItem): Boolean {
        return false
    }
}
