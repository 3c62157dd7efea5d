/*
 * Binds a mixed list of TripItem entries into three row layouts: trip rows, attendance trip rows
 * and headings. getItemViewType returns the layout resource id itself as the view type, and
 * getLayoutResForViewType hands it straight back, so the type doubles as the layout to inflate.
 * onBindViewHolder picks its branch from the holder's binding class and casts the item at that
 * position to the matching subtype. Row and map taps go to listener, end-trip taps go to
 * tripActions, and attendance map taps go to viewMapListener along with a generated trip label.
 */
package com.ellavia.locationtracker.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.domain.model.location.TripItem
import com.ellavia.domain.model.location.TripItemEntry
import com.ellavia.domain.model.location.TripStatus
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.const_.Constants
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.getTimeStampToDate
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.adapter.BaseRvAdapter
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.locationtracker.comparator.TripDiffComparator
import com.ellavia.locationtracker.databinding.ItemAttendanceTripsBinding
import com.ellavia.locationtracker.databinding.ItemTripsBinding
import com.ellavia.locationtracker.databinding.ItemTripsHeaderBinding
import com.ellavia.locationtracker.location.model.TripActions

internal class TripsAdapter(
    private val listener: OnItemClickListener<TripItem>,
    private val tripActions: TripActions<TripItemEntry>,
    private val viewMapListener: OnItemClickListener<Pair<TripItem, String>>,
) : BaseRvAdapter<TripItem>(TripDiffComparator()) {

    /**
     * Any TripItem subtype not listed here throws, so a new subtype needs a layout here and a
     * branch in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is TripItem.TripEntryItem -> R.layout.item_trips
            is TripItem.TripAttendanceEntryItem -> R.layout.item_attendance_trips
            is TripItem.Heading -> R.layout.item_trips_header
            else -> throw IllegalArgumentException("${Constants.LAYOUT_NOT_FOUND.value} $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val binding = (holder as BaseVh).binding) {
            is ItemTripsBinding -> {
                // The cast relies on getItemViewType having mapped this position to item_trips; a
                // mismatch would throw ClassCastException.
                val item = (getItem(position)) as TripItem.TripEntryItem
                binding.apply {
                    // A null purpose shows as an empty heading instead of the text "null".
                    tvHeading.text = item.tripItemEntry.purpose ?: ""
                    tvDateTime.text = getTimeStampToDate(item.tripItemEntry.startTime)
                    ongoing.text = item.tripItemEntry.statusString

                    // Both branches set visibility and background because recycled rows keep their
                    // earlier state; only STARTED trips replace statusString with the on-going
                    // text.
                    if (item.tripItemEntry.status == TripStatus.STARTED) {
                        endTrip.show()
                        viewMap.show()
                        ongoing.setText(com.ellavia.domain.R.string.on_going)
                        ongoing.setBackgroundResource(R.drawable.bg_ongoing_trip)
                    } else {
                        ongoing.setBackgroundResource(R.drawable.bg_approved_trip)
                        endTrip.hide()
                        viewMap.hide()

                    }

                    rootLayout.setSafeOnClickListener {
                        listener.onItemClick(item)
                    }
                    // The map button sends the same item to listener as a tap on the whole row.
                    viewMap.setSafeOnClickListener {
                        listener.onItemClick(item)
                    }

                    endTrip.setSafeOnClickListener {
                        tripActions.onTripItem(item.tripItemEntry)
                    }
                }
            }
            is ItemAttendanceTripsBinding -> {
                val item = (getItem(position)) as TripItem.TripAttendanceEntryItem
                binding.apply {

                    // The label is 1-based on adapter position, so position 0 reads "Trip 1", and
                    // any heading rows before this one also count toward the number.
                    val tripId = "Trip ${position.plus(1)}"

                    binding.titleText.text = tripId
                    // Fills trip_desc with the start address, latitude and longitude, then the
                    // last address, latitude and longitude, then the start and last times
                    // formatted with "h:mm a", such as 9:05 AM.
                    binding.descriptionText.text = String.format(
                        binding.descriptionText.context.getString(com.ellavia.domain.R.string.trip_desc),
                        item.tripItemEntry.startAddress, item.tripItemEntry.startLatitude,item.tripItemEntry.startLongitude,
                        item.tripItemEntry.lastAddress, item.tripItemEntry.lastLatitude,item.tripItemEntry.lastLongitude,
                        DateTimeUtil.formatDate(item.tripItemEntry.startTimestamp, "h:mm a"),
                        DateTimeUtil.formatDate(item.tripItemEntry.lastTimestamp, "h:mm a")
                    )

                    binding.viewOnMapText.setSafeOnClickListener {
                        // Sends the item together with the same label shown in titleText.
                        viewMapListener.onItemClick(item to tripId)
                    }
                }

            }
            is ItemTripsHeaderBinding -> {
                val item = (getItem(position)) as TripItem.Heading
                binding.tvHeader.setText(item.heading)
            }
        }
    }

    override fun getLayoutResForViewType(viewType: Int): Int = viewType
}
