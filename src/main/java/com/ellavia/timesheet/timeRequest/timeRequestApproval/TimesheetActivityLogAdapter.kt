/*
 * Binds activity log entries to rows, using one row layout for every view type and comparing lists
 * with the timesheet log diff comparator.
 */
package com.ellavia.timesheet.timeRequest.timeRequestApproval

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.ActivityLog
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.timesheet.databinding.ItemTimesheetActivityLogBinding
import com.ellavia.timesheet.timeRequest.TimesheetLogsDiffComparator

class TimesheetActivityLogAdapter : BaseRvAdapter<ActivityLog>(TimesheetLogsDiffComparator()) {
    override fun getLayoutResForViewType(viewType: Int): Int =
        R.layout.item_timesheet_activity_log

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because every holder comes from BaseVh with this single layout's binding.
        val binding = (holder as BaseVh).binding as ItemTimesheetActivityLogBinding
        // The entry is bound first, then the connecting line is set; with three entries, only
        // position 2 hides it.
        binding.setActivityLog(getItem(position))
        // The last entry has no connecting line below it
        binding.bottomLine.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }
}
