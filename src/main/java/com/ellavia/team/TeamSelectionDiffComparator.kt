/*
 * Tells DiffUtil whether two TeamSelectionItems rows match, using equals for both checks, so a row
 * whose content changed is treated as removed and re-added, not updated.
 */
package com.ellavia.team

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.team.team_action_dialog.TeamSelectionItems

class TeamSelectionDiffComparator() :
    DiffUtil.ItemCallback<TeamSelectionItems>() {
    override fun areItemsTheSame(
        oldItem: TeamSelectionItems,
        newItem: TeamSelectionItems
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: TeamSelectionItems,
        newItem: TeamSelectionItems
    ): Boolean {
        return oldItem == newItem
    }
}
