/*
 * Shows activity log entries as item_activity_log rows in a RecyclerView, with
 * ActivityLogsDiffComparator handed to the base adapter for comparing items.
 */
package com.ellavia.more.galvotro

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.more.ActivityLogs
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.more.databinding.ItemActivityLogBinding
import unnamed.ActivityLogsDiffComparator

class ActivityLogAdapter : BaseRvAdapter<ActivityLogs>(
    ActivityLogsDiffComparator()
) {
    @LayoutRes
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_activity_log
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseVh).binding as ItemActivityLogBinding
        binding.setActivityLog(getItem(position))

        // The connector lines are hidden at the list ends. With three items, row 0 has no top line
        // and row 2 has no bottom line. A single row hides both lines.
        binding.topLine.visibility = if (position == 0) View.GONE else View.VISIBLE

        binding.bottomLine.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }
}
