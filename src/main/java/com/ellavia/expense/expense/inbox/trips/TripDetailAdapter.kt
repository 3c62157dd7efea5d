/*
 * Binds each trip detail into an item_trip_detail row, building its description from the trip_desc
 * format string. Taps on the map view are forwarded to the listener with that row's item, and list
 * diffing goes to TripDetailDiffComparator.
 */
package com.ellavia.expense.expense.inbox.trips

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.location.EllaViaTripDetail
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.meterToKm
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.expense.databinding.ItemTripDetailBinding

class TripDetailAdapter(
    private val listener: OnItemClickListener<EllaViaTripDetail>,
) : BaseRvAdapter<EllaViaTripDetail>(TripDetailDiffComparator()) {
    override fun getLayoutResForViewType(viewType: Int): Int {
        // Every view type shares this one layout.
        return R.layout.item_trip_detail
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Assumes each holder is a BaseVh whose binding is an ItemTripDetailBinding.
        val binding = (holder as BaseVh).binding as ItemTripDetailBinding
        val item = getItem(position)
        binding.title.text = item.tripTitle
        // Arguments must follow the placeholder order in trip_desc: start address, latitude and
        // longitude, then end address, latitude and longitude, then distance in kilometres. Start
        // and end times come last, formatted as "h:mm a", such as 2:05 PM.
        binding.desc.text = String.format(
            binding.desc.context.getString(com.ellavia.domain.R.string.trip_desc),
            item.startAddress,
            item.startLatitude,
            item.startLongitude,
            item.lastAddress,
            item.lastLatitude,
            item.lastLongitude,
            item.tripDistanceMetre.meterToKm(),
            DateTimeUtil.formatDate(item.startTimestamp, "h:mm a"),
            DateTimeUtil.formatDate(item.lastTimestamp, "h:mm a")
        )
        // The lambda captures the item bound now, so a click reports that row's item.
        binding.tvViewOnMap.setSafeOnClickListener {
            listener.onItemClick(item)
        }
    }

}
