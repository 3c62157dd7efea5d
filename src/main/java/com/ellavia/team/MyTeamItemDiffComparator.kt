/*
 * Uses equals for both DiffUtil checks, so rows without their own equals match only themselves.
 */
package com.ellavia.team

import androidx.recyclerview.widget.DiffUtil

class MyTeamItemDiffComparator : DiffUtil.ItemCallback<MyTeamItem>() {
    override fun areItemsTheSame(oldItem: MyTeamItem, newItem: MyTeamItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: MyTeamItem, newItem: MyTeamItem): Boolean =
        oldItem == newItem
}
