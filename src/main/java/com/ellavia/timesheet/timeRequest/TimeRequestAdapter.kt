/*
 * Shows request time items in a RecyclerView with one layout for every row. Binding sets the row's
 * item and two click handlers: the image view sends a RemoveAction to the listener, and the whole
 * row sends a DetailAction. Both handlers read binding.mItem at click time, so they report the
 * item the row shows when tapped.
 */
package com.ellavia.timesheet.timeRequest

import androidx.recyclerview.widget.RecyclerView

import com.ellavia.android.R
import com.ellavia.domain.model.request.RequestTimeItem
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.timesheet.databinding.ItemTimeDayBinding

class TimeRequestAdapter(
    private val listener: OnItemClickListener<TimeRequestItemAction>
) : BaseRvAdapter<RequestTimeItem>(TimeRequestDiffComparator()) {
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_time_day
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseVh).binding as ItemTimeDayBinding
        binding.setItem(getItem(position))
        binding.imageView.setSafeOnClickListener {
            listener.onItemClick(TimeRequestItemAction.RemoveAction(binding.mItem!!))
        }
        binding.root.setSafeOnClickListener {
            listener.onItemClick(TimeRequestItemAction.DetailAction(binding.mItem!!))
        }
    }
}
