/*
 * Shows activity-log entries as a timeline list, using one row layout for every view type and
 * leaving diffing to TimesheetLogsDiffComparator. The base adapter inflates each row and wraps its
 * binding in BaseVh. Binding fills the row and then hides the connector line on the final entry.
 */
package com.ellavia.workplan.workplanRequestApproval

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.ActivityLog
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.workplan.TimesheetLogsDiffComparator
import com.ellavia.workplan.databinding.ItemWorkplanActivityLogBinding

class WorkPlanActivityLogAdapter : BaseRvAdapter<ActivityLog>(
    comparator = TimesheetLogsDiffComparator()
) {

    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int {
        return  R.layout.item_workplan_activity_log
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Holders are recycled, so visibility is set on every bind in both directions: with three
        // logs, positions 0 and 1 show the line and position 2 hides it.
        with((holder as BaseVh).binding as ItemWorkplanActivityLogBinding) {
            setActivityLog(item)
            // The last entry has no connecting line below it
            bottomLine.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        }
    }
}
