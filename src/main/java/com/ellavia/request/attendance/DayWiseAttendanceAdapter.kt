/*
 * Renders a RecyclerView list of AttendanceRegularizationItem rows in a single layout and turns
 * taps into DayWiseItemAction events for the listener. Diffing goes through the
 * DayWiseAttendanceDiffComparator handed to BaseRvAdapter, and each bind sets the row's data, its
 * selection look and two click handlers.
 */
package com.ellavia.request.attendance

import com.ellavia.android.R
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.show
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.request.DayWiseAttendanceDiffComparator
import com.ellavia.request.databinding.ItemDaywiseAttendanceBinding
import com.ellavia.request.model.DayWiseItemAction

class DayWiseAttendanceAdapter(
    val itemClickListener: OnItemClickListener<DayWiseItemAction>
) : BaseRvAdapter<AttendanceRegularizationItem>(DayWiseAttendanceDiffComparator()) {

    /**
     * Every view type maps to the same row layout, which is why the holder's binding can be cast
     * to ItemDaywiseAttendanceBinding during binding.
     */
    override fun getLayoutResForViewType(viewType: Int): Int =
        R.layout.item_daywise_attendance

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BaseVh).binding as ItemDaywiseAttendanceBinding
        val item = getItem(position) as AttendanceRegularizationItem
        binding.setItem(item)
        // Both branches set the state because a recycled holder keeps what the previous item left.
        // A selected row marks clItem as selected and shows noteLay, while any other row clears
        // the mark and hides noteLay.
        if (item.selected) {
            binding.clItem.isSelected = true
            binding.noteLay.show()
        } else {
            binding.clItem.isSelected = false
            binding.noteLay.hide()
        }

        // The close button asks the listener to remove this row's item, and tapping the row asks
        // for its detail. Both handlers capture the item bound at this time, so the row must be
        // rebound before clicks carry changed data.
        binding.close.setSafeOnClickListener {
            item?.let { itemClickListener.onItemClick(DayWiseItemAction.RemoveAction(item)) }
        }

        binding.clItem.setSafeOnClickListener {
            item?.let { itemClickListener.onItemClick(DayWiseItemAction.DetailAction(item)) }
        }
    }

}
