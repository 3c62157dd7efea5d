/*
 * Tells a RecyclerView diff how to compare activity log items.
 */
package com.ellavia.workplan

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.inbox.ActivityLog

class TimesheetLogsDiffComparator : DiffUtil.ItemCallback<ActivityLog>() {
    /**
     * Both checks use equals, so an edited log counts as a different item and is removed and
     * reinserted rather than updated.
     */
    override fun areItemsTheSame(
        oldItem: ActivityLog,
        newItem: ActivityLog
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: ActivityLog,
        newItem: ActivityLog
    ): Boolean {
        return oldItem == newItem
    }
}
