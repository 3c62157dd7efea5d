/*
 * Lists ActivityLog entries with the single item_history row layout, passing HistoryDiffComparator
 * to the base adapter.
 */
package com.ellavia.talvovan

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.ActivityLog
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.talvovan.databinding.ItemHistoryBinding
import unnamed.HistoryDiffComparator

class HistoryAdapter : BaseRvAdapter<ActivityLog>(HistoryDiffComparator()) {

    override fun getLayoutResForViewType(viewType: Int): Int {
        return  R.layout.item_history
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseVh).binding.also {
            (it as ItemHistoryBinding).setActivityLog(getItem(position))
            // The divider is hidden only on the last row: with 3 items, position 2 gets GONE and
            // positions 0 and 1 get VISIBLE. Both branches set it because recycled holders keep
            // their previous visibility.
            if (position == itemCount - 1) {
                it.divider.visibility = View.GONE
            } else {
                it.divider.visibility = View.VISIBLE
            }
        }
    }
}
