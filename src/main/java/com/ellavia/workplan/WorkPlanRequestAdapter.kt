/*
 * Binds each work plan entry to a row and turns taps into actions for the supplied listener: the
 * remove icon sends a remove action, the row body a detail action. List updates are diffed by the
 * comparator given to the base adapter.
 */
package com.ellavia.workplan

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.request.WorkPlanItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.workplan.dataBinding.WorkPlanDiffComparator
import com.ellavia.workplan.databinding.ItemWorkDayBinding

class WorkPlanRequestAdapter(val listener: OnItemClickListener<AddWorkRequestItemAction>) :
    BaseRvAdapter<WorkPlanItem>(WorkPlanDiffComparator()) {
    /**
     * Every view type uses the same row layout.
     */
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_work_day
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val workPlanItem = getItem(position)
        val holder = holder as BaseVh
        val binding = holder.binding as ItemWorkDayBinding
        binding.item = workPlanItem

        binding.ivRemove.setSafeOnClickListener {
            // Reads binding.item when clicked rather than capturing workPlanItem, so a recycled
            // holder reports the entry bound last.
            listener.onItemClick(AddWorkRequestItemAction.RemoveAction(binding.item!!))
        }

        binding.clItem.setSafeOnClickListener {
            listener.onItemClick(AddWorkRequestItemAction.DetailAction(binding.item!!))
        }
    }
}
