/*
 * Tells DiffUtil how to compare ActivityLog lists, treating two entries as the same only when they
 * are fully equal.
 */
package com.ellavia.timesheet.timeRequest

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.inbox.ActivityLog

internal class TimesheetLogsDiffComparator : DiffUtil.ItemCallback<ActivityLog>() {

    /**
     * Because identity is equality, any changed field shows as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: ActivityLog, newItem: ActivityLog): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ActivityLog, newItem: ActivityLog): Boolean {
        return oldItem == newItem
    }
}
