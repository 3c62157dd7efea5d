/*
 * Gives DiffUtil item matching for profile skill entries, using the type's equals for both checks.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.ellavia.domain.model.profile.SkillsInfo

class SkillItemComparator : DiffUtil.ItemCallback<SkillsInfo>() {
    /**
     * An edited skill no longer equals its old version, so it is diffed as removed and reinserted.
     */
    override fun areItemsTheSame(
        oldItem: SkillsInfo,
        newItem: SkillsInfo
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: SkillsInfo,
        newItem: SkillsInfo
    ): Boolean {
        return oldItem == newItem
    }
}
