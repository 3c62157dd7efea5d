/*
 * Shows each RequestOnDutyItem in the item_onduty_day layout and passes taps to the listener. A
 * tap on the remove icon sends a RemoveAction, and a tap on the content area sends a DetailAction.
 * OnDutyRequestDiffComparator is handed to BaseRvAdapter to compare items when the list changes.
 */
package com.ellavia.onduty

import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.onduty.databinding.ItemOndutyDayBinding
import com.ellavia.onduty.model.OnDutyRequestItemAction

class OnDutyRequestAdapter(
    private val listener: OnItemClickListener<OnDutyRequestItemAction>,
) :
    BaseRvAdapter<RequestOnDutyItem>(
        OnDutyRequestDiffComparator()
    ) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast assumes every holder is a BaseVh whose binding is ItemOndutyDayBinding, and
        // any other binding throws.
        val binding = (holder as BaseVh).binding as ItemOndutyDayBinding
        binding.item = getItem(position)
        binding.ivRemove.setSafeOnClickListener {
            // The click reads binding.item when the tap happens, so a rebound holder reports the
            // item it currently shows.
            listener.onItemClick(OnDutyRequestItemAction.RemoveAction(binding.item!!))
        }
        binding.contentLayout.setSafeOnClickListener {
            listener.onItemClick(OnDutyRequestItemAction.DetailAction(binding.item!!))
        }
    }

    /**
     * Every view type uses the same layout.
     */
    override fun getLayoutResForViewType(viewType: Int): Int {
        return R.layout.item_onduty_day
    }
}
