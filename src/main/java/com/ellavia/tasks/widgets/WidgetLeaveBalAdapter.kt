/*
 * Shows WidgetLeaveDetail items in a RecyclerView, each using the item_widget_leave_bal layout and
 * bound through ItemWidgetLeaveBalBinding; WidgetLBDiffComparator is passed to BaseRvAdapter to
 * compare items.
 */
package com.ellavia.tasks.widgets

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.widgets.WidgetLeaveDetail
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.tasks.WidgetLBDiffComparator
import com.ellavia.tasks.databinding.ItemWidgetLeaveBalBinding

class WidgetLeaveBalAdapter : BaseRvAdapter<WidgetLeaveDetail>(WidgetLBDiffComparator()) {

    /**
     * Ignores position and returns one layout for every row.
     */
    override fun getLayoutResForViewType(position: Int) = R.layout.item_widget_leave_bal

    /**
     * The casts throw ClassCastException unless the holder is a BaseVh carrying an
     * ItemWidgetLeaveBalBinding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder as BaseVh).binding as ItemWidgetLeaveBalBinding).setLeaveDetail(getItem(position) as WidgetLeaveDetail)
    }
}
