/*
 * Tells DiffUtil how to compare TimesheetItem lists, treating two items as the same entry only
 * when they are fully equal.
 */
package com.ellavia.timesheet.timeRequest

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.TimesheetItem

internal class TimeSheetItemDiffComparator : DiffUtil.ItemCallback<TimesheetItem>() {

    /**
     * Because identity is equality, any changed field shows as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: TimesheetItem, newItem: TimesheetItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: TimesheetItem, newItem: TimesheetItem): Boolean {
        return oldItem == newItem
    }
}
