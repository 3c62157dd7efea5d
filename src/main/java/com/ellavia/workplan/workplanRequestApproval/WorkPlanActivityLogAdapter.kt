package com.ellavia.workplan.workplanRequestApproval

import android.view.View
import androidx.annotation.LayoutRes
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.ActivityLog
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.workplan.TimesheetLogsDiffComparator
import com.ellavia.workplan.databinding.ItemWorkplanActivityLogBinding

/**
 * Rows are diffed with the timesheet log comparator, since both show ActivityLog entries.
 */
class WorkPlanActivityLogAdapter : BaseRvAdapter<ActivityLog>(
    diffCallback = TimesheetLogsDiffComparator()
) {

    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int {
        return  R.layout.item_workplan_activity_log
    }

    override fun onBindViewHolder(holder: BaseVh, position: Int) {
        // Reads from the currently submitted list, so position must match it.
        val item = getItem(position)
        with(holder.binding as ItemWorkplanActivityLogBinding) {
            activityLog = item
            // The last entry has no connecting line below it
            if (position == itemCount - 1) bottomLine.visibility = View.GONE
        }
    }
}
